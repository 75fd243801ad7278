package io.github.cydeza.kosel

import org.openqa.selenium.By
import org.openqa.selenium.SearchContext
import org.openqa.selenium.WebElement
import java.util.function.Function

object KoselExpectedCondition {
    /**
     * The element that [by] finds in the context once it is displayed; null (keep waiting) while it is
     * not found or not displayed yet.
     */
    fun visibilityOfElementLocated(by: By): Function<SearchContext, WebElement?> = Function { context ->
        context.findElements(by).firstOrNull()?.takeIf { it.isDisplayed }
    }
}
