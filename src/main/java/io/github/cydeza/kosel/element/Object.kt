/*
 * Contract for types that expose a root locator, which ObjectsAssertion uses as the outer scope.
 */
package io.github.cydeza.kosel.element

interface Object {

    val locator: Locator
}
