/*
 * Takes one inner element from each outer match, so the list length equals the outer match count.
 */
package io.github.cydeza.kosel.element

import org.openqa.selenium.WebElement

class ElementsAssertionLocatorWithinLocators(val outer: Locator, val inner: Locator) :
    ElementsAssertionForWebElements {
    override val elements: List<WebElement>
        get() = outer.findAll().map {
            // If an outer element holds no inner match, Selenium's findElement throws.
            it.findElement(inner.by())
        }
}
