/*
 * Runs the given action, then returns the app's registered page of the requested type.
 */
package io.github.cydeza.kosel.web

class PageProvider<BaseApp: WebApp<BaseApp>> (val app: BaseApp) {
    inline fun<reified T: WebPage<BaseApp>> after(block: () -> Unit): T {
        block.invoke()
        return app.page()
    }
}
