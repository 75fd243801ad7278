/*
 * Runs the library against local HTML pages in the /pages/ resource folder, using one headless
 * Chromium that is shared by all tests and quit once at the end. Each test gets a fresh TestApp
 * whose repository knows HomePage and NextPage, and most tests begin by launching HomePage. The
 * checks cover page lookup, URL formatting, page transitions, waiting, custom-object scoping and
 * the list and object assertions.
 */
package io.github.cydeza.kosel

import io.github.cydeza.kosel.element.Assertion
import io.github.cydeza.kosel.element.ElementsAssertionLocator
import io.github.cydeza.kosel.element.ElementsAssertionLocatorsWithinLocator
import io.github.cydeza.kosel.element.Locator
import io.github.cydeza.kosel.element.ObjectAssertion
import io.github.cydeza.kosel.element.ObjectsAssertion
import io.github.cydeza.kosel.example.HeadlessChromium
import io.github.cydeza.kosel.web.Launchable
import io.github.cydeza.kosel.web.WebApp
import io.github.cydeza.kosel.web.WebPage
import io.github.cydeza.kosel.web.WebPageFactoryRepository
import io.github.cydeza.kosel.web.WebPageRepository
import io.github.cydeza.kosel.web.element.CustomObject
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.openqa.selenium.TimeoutException
import org.openqa.selenium.WebDriver
import org.openqa.selenium.WebElement
import java.nio.file.Paths

class TestApp(driver: WebDriver, repository: WebPageFactoryRepository<TestApp>) : WebApp<TestApp>(driver, repository) {
    override val baseUrl: String = Paths.get(TestApp::class.java.getResource("/pages/")!!.toURI()).toUri().toString()
}

class HomePage(override val app: TestApp) : WebPage<TestApp>, Launchable {
    override val partialUrl = "home.html?user=%s"
    val title by css("#title")
    val next by css("#next")
    val secondRow by co(css(".row:nth-child(2)")) { Row(it) }
    val fruit by co(css("#fruit")) { Fruit(it) }
}

class NextPage(override val app: TestApp) : WebPage<TestApp> {
    val title by css("#title")
}

class Row(locator: Locator) : CustomObject(locator) {
    val name by css(".name")
}

class Fruit(locator: Locator) : CustomObject(locator) {
    val lastRow by co(css(".row:last-child")) { Row(it) }
}

class KoselTest {
    companion object {
        /**
         * Created once for the class, so every test shares one browser session, and quit closes it
         * after the last test.
         */
        private val profile = HeadlessChromium()

        @JvmStatic
        @AfterAll
        fun quit() = profile.driver.quit()
    }

    /**
     * JUnit builds a new KoselTest for each test method, so each test gets its own app and
     * repository on the same driver.
     */
    private val app = TestApp(profile.driver, WebPageFactoryRepository<TestApp>().apply {
        register(HomePage::class) { HomePage(it) }
        register(NextPage::class) { NextPage(it) }
    })

    @Test
    fun `repositories give the registered page and throw for an unregistered one`() {
        // Both repository types must behave alike: a registered class yields a page bound to the
        // given app, and an unregistered class throws PageNotRegisteredException.
        for (repository in listOf<PageRepository<WebPage<TestApp>, TestApp>>(WebPageFactoryRepository(), WebPageRepository())) {
            repository.register(HomePage::class) { HomePage(it) }
            assertSame(app, repository.getPage(HomePage::class, app).app)
            assertThrows<PageRepository.PageNotRegisteredException> { repository.getPage(NextPage::class, app) }
        }
    }

    @Test
    fun `launch opens the formatted url in the app's driver`() {
        val home = app.launch<HomePage>("42")
        // "42" fills the %s in partialUrl, so the browser ends on baseUrl + home.html?user=42.
        assertEquals(app.baseUrl + "home.html?user=42", profile.driver.currentUrl)
        assertEquals("Home", home.title.findOne().text)
        assertSame(app, app.page<NextPage>().app)
    }

    @Test
    fun `after runs the block, then gives the next page`() {
        val home = app.launch<HomePage>("1")
        // The click inside the block is what moves the browser on, and after then hands back
        // NextPage to read it.
        val next = home.page.after<NextPage> { home.next.findOne().click() }
        assertEquals("Next", next.title.findOne().text)
    }

    @Test
    fun `findOne waits for a visible match, findAll gives every match`() {
        val home = app.launch<HomePage>("1")
        // findOne waits for a displayed match: #late is read within the default timeout, while
        // #hidden, not displayed within 1 second, ends in TimeoutException.
        assertEquals("Late", home.css("#late").findOne().text)
        assertThrows<TimeoutException> { home.css("#hidden").findOne(1) }
        assertEquals(3, home.css(".row").findAll().size)
        // When nothing matches, findAll gives an empty list instead of throwing.
        assertEquals(emptyList<Any>(), home.css(".missing").findAll(1))
    }

    @Test
    fun `custom objects search within their own element`() {
        val home = app.launch<HomePage>("1")
        // secondRow's .name lookup runs only inside the second row, so it finds Pear; nesting
        // works too, with lastRow searching only inside #fruit.
        assertEquals("Pear", home.secondRow.name.findOne().text)
        assertEquals("Plum", home.fruit.lastRow.name.findOne().text)
    }

    @Test
    fun `element lists check count and texts, one entry per outer match`() {
        val home = app.launch<HomePage>("1")
        val names = ElementsAssertionLocator(home.css(".name"))
        // Order is not checked, since Plum, Apple, Pear passes against rows in the order Apple,
        // Pear, Plum, while a wrong text or a missing entry throws AssertionError.
        names.withTexts(listOf("Plum", "Apple", "Pear"))
        assertThrows<AssertionError> { names.withTexts(listOf("Apple", "Pear", "Kiwi")) }
        assertThrows<AssertionError> { names.withTexts(listOf("Apple", "Pear")) }
        // Row wraps every .row match, and element { name } gives one name element per row, in page
        // order.
        ObjectsAssertion(Assertion(), Row(home.css(".row"))).element { name }
            .match { assertEquals(listOf("Apple", "Pear", "Plum"), it.map(WebElement::getText)) }
        ElementsAssertionLocatorsWithinLocator(home.css("#fruit"), home.css(".name"))
            .match { assertEquals(listOf("Apple", "Pear", "Plum"), it.map(WebElement::getText)) }
    }

    @Test
    fun `object assertions fail on the wrong answer`() {
        val row = app.launch<HomePage>("1").secondRow
        ObjectAssertion(Assertion(), row) shouldBe { name.findOne().text == "Pear" }
        ObjectAssertion(Assertion(), row) shouldNotBe { name.findOne().text == "Apple" }
        ObjectsAssertion(Assertion(), row) shouldBe { webElement.isDisplayed }
        assertThrows<AssertionError> { ObjectAssertion(Assertion(), row) shouldBe { false } }
        assertThrows<AssertionError> { ObjectAssertion(Assertion(), row) shouldNotBe { true } }
        assertThrows<AssertionError> { ObjectsAssertion(Assertion(), row) shouldBe { false } }
    }
}
