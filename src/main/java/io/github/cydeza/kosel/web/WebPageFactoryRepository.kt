/*
 * Maps page classes to factories, and getPage calls the registered factory with the app on every
 * lookup.
 */
package io.github.cydeza.kosel.web

import io.github.cydeza.kosel.PageRepository
import java.util.HashMap
import kotlin.reflect.KClass

open class WebPageFactoryRepository<BaseApp: WebApp<BaseApp>> : PageRepository<WebPage<BaseApp>, BaseApp> {
    private val map: HashMap<KClass<out Any>, (BaseApp) -> Any> = HashMap()

    override fun <T : WebPage<BaseApp>> register(page: KClass<T>, factory: (BaseApp) -> T) {
        // Registering the same class again replaces its earlier factory.
        map[page] = factory
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : WebPage<BaseApp>> getPage(page: KClass<T>, app: BaseApp): T {
        // An unregistered class throws here rather than yielding null.
        val factory = map[page] ?: throw PageRepository.PageNotRegisteredException("Page $page not registerd in Repository $this")
        return factory.invoke(app) as T
    }
}
