package io.github.cydeza.kosel.test

import org.openqa.selenium.WebDriver

fun test(profile: Profile, block: WebDriver.() -> Unit) {
    val webDriver = profile.driver
    try {
        webDriver.run(block)
    }
    finally {
        // Runs even when the block throws, so the driver is always quit.
        webDriver.quit()
    }
}
