/*
 * Checks all inner matches found inside the single outer element that findOne returns.
 */
package io.github.cydeza.kosel.element

import org.openqa.selenium.WebElement

class ElementsAssertionLocatorsWithinLocator(val outer: Locator, val inner: Locator) :
    ElementsAssertionForWebElements {
    override val elements: List<WebElement>
        get() = outer.findOne().findElements(inner.by())
}
