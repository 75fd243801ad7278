package io.github.cydeza.kosel.test

import org.openqa.selenium.WebDriver

interface Profile {
    /**
     * The test function quits this driver once its block finishes.
     */
    val driver: WebDriver
}
