/*
 * Turns a CSS selector string into a Selenium By, carrying the app and an optional search context
 * that the Locator interface requires.
 */
package io.github.cydeza.kosel.web.element.locator

import io.github.cydeza.kosel.App
import io.github.cydeza.kosel.element.Locator

import kotlin.reflect.KProperty

import org.openqa.selenium.By
import org.openqa.selenium.SearchContext

class CSS(
    override val app: App,
    override val searchContext: SearchContext?,
    override val locator: String
) : Locator {
    override fun by(): By {
        return By.cssSelector(locator)
    }

    /**
     * Lets an instance act as a property delegate, so reading the property returns this same CSS.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): CSS {
        return this
    }
}
