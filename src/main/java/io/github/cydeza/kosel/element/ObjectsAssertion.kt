/*
 * The element function scopes an inner locator, picked from obj, under obj.locator, with one match
 * per outer element. The shouldBe function asserts that a predicate on obj is true.
 */
package io.github.cydeza.kosel.element

import org.junit.jupiter.api.Assertions

class ObjectsAssertion<T : Object> (val a: Assertion, val obj: T)  {
    infix fun element(typedPropertySelector: T.() -> Locator): ElementsAssertionLocatorWithinLocators = ElementsAssertionLocatorWithinLocators(obj.locator, typedPropertySelector(obj))

    infix fun shouldBe(assertion: T.() -> Boolean){
        Assertions.assertEquals(true, assertion(obj))
    }
}
