/*
 * Builds typed pages through a factory repository, passing itself as the app; launch builds the
 * page first, then sends the driver to its URL.
 */
package io.github.cydeza.kosel.web

import io.github.cydeza.kosel.App
import org.openqa.selenium.WebDriver
import kotlin.reflect.KClass

abstract class WebApp<BaseApp : WebApp<BaseApp>>(override val driver: WebDriver, private val webPageRepository: WebPageFactoryRepository<BaseApp>) : App {

    abstract val baseUrl: String

    inline fun <reified T> launch(vararg params: String): T
            where T: WebPage<BaseApp>, T : Launchable {
        val pageTypeLoaded: T = page()
        // Base URL plus path acts as a format pattern, and params fill its placeholders in order.
        driver.get(String.format(baseUrl + pageTypeLoaded.partialUrl, *params))
        return pageTypeLoaded
    }

    inline fun <reified T : WebPage<BaseApp>> page(): T {
        return page(T::class)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : WebPage<BaseApp>> page(kClass: KClass<T>): T {
        return webPageRepository.getPage(kClass, this as BaseApp)
    }
}
