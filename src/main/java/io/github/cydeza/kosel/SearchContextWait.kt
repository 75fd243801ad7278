package io.github.cydeza.kosel

import org.openqa.selenium.SearchContext
import org.openqa.selenium.support.ui.FluentWait
import java.time.Duration

/**
 * Waits up to [seconds] over any [SearchContext], a driver or an element. until(condition) returns the
 * condition's first non-null value and throws org.openqa.selenium.TimeoutException once the time is up.
 */
class SearchContextWait(searchContext: SearchContext, seconds: Long) : FluentWait<SearchContext>(searchContext) {
    init {
        withTimeout(Duration.ofSeconds(seconds))
    }
}
