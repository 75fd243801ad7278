/*
 * Checks that test hands the profile's driver to its block as this, and quits it afterwards
 * whether the block returns or throws.
 */
package io.github.cydeza.kosel

import io.github.cydeza.kosel.example.HeadlessChromium
import io.github.cydeza.kosel.test.test
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.openqa.selenium.NoSuchSessionException
import org.openqa.selenium.WindowType

class TestWrapperTest {
    @Test
    fun `test runs the block on the profile's driver and quits it, also when the block throws`() {
        for (fails in listOf(false, true)) {
            val profile = HeadlessChromium()
            try {
                val run = { test(profile) { assertSame(profile.driver, this); switchTo().newWindow(WindowType.TAB); check(!fails) { "block failed" } } }
                if (fails) assertThrows<IllegalStateException>(run) else run()
                // A call on a quit driver throws NoSuchSessionException, which shows that test
                // ended the session; the finally block still quits it in case it did not.
                assertThrows<NoSuchSessionException> { profile.driver.windowHandles }
            } finally {
                profile.driver.quit()
            }
        }
    }
}
