/*
 * Pages search the app's driver, make CSS locators and lazily built custom objects; page returns a
 * new provider on each access.
 */
package io.github.cydeza.kosel.web

import io.github.cydeza.kosel.Page
import io.github.cydeza.kosel.element.Locator
import io.github.cydeza.kosel.web.element.CustomObject
import io.github.cydeza.kosel.web.element.locator.CSS
import org.openqa.selenium.SearchContext

interface WebPage<BaseApp : WebApp<BaseApp>> : Page {

    val app: BaseApp

    val page: PageProvider<BaseApp>
        get() = PageProvider(app)

    override val searchContext: SearchContext
        get() = app.driver

    fun css(locator: String): CSS = CSS(app, searchContext, locator)

    /**
     * The factory runs on first read of the value only, not when the page is built.
     */
    fun <T : CustomObject> co(locator: Locator, factory: (Locator) -> T): Lazy<T> {
        return lazy {
            factory(locator)
        }
    }
}
