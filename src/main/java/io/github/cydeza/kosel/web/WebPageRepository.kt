/*
 * Stores one page factory per page class, so register must run for a class before getPage, which
 * calls that class's factory with the given app.
 */
package io.github.cydeza.kosel.web

import io.github.cydeza.kosel.PageRepository
import kotlin.reflect.KClass

open class WebPageRepository<BaseApp: WebApp<BaseApp>> : PageRepository<WebPage<BaseApp>, BaseApp> {

    private val map = HashMap<KClass<*>, (BaseApp) -> Any>()

    override fun <T : WebPage<BaseApp>> register(page: KClass<T>, factory: (BaseApp) -> T) {
        // Registering the same class again replaces its earlier factory.
        map[page] = factory
    }

    override fun <T : WebPage<BaseApp>> getPage(page: KClass<T>, app: BaseApp): T {
        val factory = map[page]
            ?: throw PageRepository.PageNotRegisteredException("Page $page not registerd in Repository $this")
        return factory.invoke(app) as T
    }
}
