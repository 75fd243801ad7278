package io.github.cydeza.kosel.element

import org.junit.jupiter.api.Assertions

/**
 * Runs a predicate with obj as its receiver and fails through JUnit when the Boolean differs from
 * the expected value.
 */
class ObjectAssertion<T : Object>(val a: Assertion, val obj: T) {
    infix fun shouldNotBe(assertion: T.() -> Boolean){
        Assertions.assertEquals(false, assertion(obj))
    }

    infix fun shouldBe(assertion: T.() -> Boolean){
        Assertions.assertEquals(true, assertion(obj))
    }
}
