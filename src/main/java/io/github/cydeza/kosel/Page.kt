package io.github.cydeza.kosel

import org.openqa.selenium.SearchContext

/**
 * A page of an [App]; its locators search [searchContext].
 */
interface Page {
    val searchContext: SearchContext
}
