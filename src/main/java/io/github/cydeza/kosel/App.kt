package io.github.cydeza.kosel

import org.openqa.selenium.WebDriver

/**
 * An application under test, driven through its [driver].
 */
interface App {
    val driver: WebDriver
}
