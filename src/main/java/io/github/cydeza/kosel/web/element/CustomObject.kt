/*
 * Wraps a Locator and calls findOne only when webElement is first read; css and co return lazy
 * children built from it.
 */
package io.github.cydeza.kosel.web.element

import io.github.cydeza.kosel.element.Locator
import io.github.cydeza.kosel.element.Object
import io.github.cydeza.kosel.web.element.locator.CSS

open class CustomObject(override val locator: Locator) : Object {
    val webElement by lazy { locator.findOne() }
    fun css(locator: String): Lazy<CSS> {
        // this.locator is the object's own Locator, while the bare locator is the selector string
        // parameter.
        return lazy { CSS(this.locator.app, webElement, locator) }
    }

    fun <T : CustomObject> co(locator: Lazy<Locator>, factory: (Locator) -> T): Lazy<T> {
        return lazy { factory(locator.value) }
    }
}
