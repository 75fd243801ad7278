package io.github.cydeza.kosel.element

/**
 * Handed to [ObjectAssertion] and [ObjectsAssertion] as `a`.
 */
class Assertion
