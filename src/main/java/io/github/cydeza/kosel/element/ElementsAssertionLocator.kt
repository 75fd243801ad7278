/*
 * Checks every element that matches one locator, searched again each time `elements` is read.
 */
package io.github.cydeza.kosel.element

import org.openqa.selenium.WebElement

class ElementsAssertionLocator(val locator: Locator) :
    ElementsAssertionForWebElements {
    override val elements: List<WebElement>
        get() = locator.findAll()
}
