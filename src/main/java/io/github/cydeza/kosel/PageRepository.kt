package io.github.cydeza.kosel

import kotlin.reflect.KClass

/**
 *
 * Represents a [Page] Repository.
 * To instantiate a concrete implementation use subclasses like [WebPageRepository]
 */
interface PageRepository<Base: Page, BaseApp: App> {

    /**
     * Register the [Page] with Repository.
     * @param page must be a Page class eg ContactPage::class
     * @param factory definition of object creation. A lambda which returns param type
     */
    fun <T: Base> register(page: KClass<T>, factory: (BaseApp) -> T )

    /**
     * @param page type of Page
     * @param app the App instance for which an instance of Page is resolved
     * @return @T instance of [Page] registered against the class object.
     */
    fun <T: Base> getPage(page: KClass<T>, app: BaseApp): T

    /**
     * Thrown by getPage when the requested class has no registered factory. It is unchecked, so
     * callers need not declare it or catch it.
     */
    class PageNotRegisteredException(message: String): RuntimeException(message)
}
