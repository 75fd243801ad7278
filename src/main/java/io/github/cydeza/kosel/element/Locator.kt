/*
 * Finds elements in the Context's search context, first waiting until a matching element is
 * visible.
 */
package io.github.cydeza.kosel.element

import io.github.cydeza.kosel.Context
import io.github.cydeza.kosel.KoselExpectedCondition
import io.github.cydeza.kosel.SearchContextWait
import org.openqa.selenium.By
import org.openqa.selenium.TimeoutException
import org.openqa.selenium.WebElement

interface Locator : Context {
    val locator: String

    fun by(): By

    /**
     * Needs a non-null searchContext, or `!!` throws. A timeout from the wait propagates, and
     * after the wait the element is looked up again.
     */
    fun findOne(wait: Long = 5L): WebElement {
        SearchContextWait(searchContext!!, wait).until(KoselExpectedCondition.visibilityOfElementLocated(by()))
        return this.searchContext!!.findElement(this.by())
    }

    /**
     * This uses the same wait with a shorter default, but a timeout is caught. The caller then
     * gets whatever is present, possibly an empty list, instead of an exception.
     */
    fun findAll(wait: Long=3L): List<WebElement> {
        try {
            SearchContextWait(searchContext!!, wait).until(KoselExpectedCondition.visibilityOfElementLocated(by()))
        } catch (e: TimeoutException){
            // nothing visible in time; return whatever is currently present
        }
        return this.searchContext!!.findElements(this.by())
    }
}
