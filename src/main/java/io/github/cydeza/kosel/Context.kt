package io.github.cydeza.kosel

import org.openqa.selenium.SearchContext

/**
 * Where a lookup runs: the [App] it belongs to and the [SearchContext] (driver or element) it searches.
 */
interface Context {
    val app: App

    val searchContext: SearchContext?
}
