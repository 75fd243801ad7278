/*
 * Walks a local shop page in headless Chromium: it registers a factory for each page class,
 * launches the shop page for customer "Ada", reads and checks its elements, then clicks through to
 * the basket page. HeadlessChromium supplies the driver, which test hands to the block as this,
 * and ShopApp resolves pages against the /example/ resource folder. Both pages must be registered
 * before the block runs, because launch and after look them up in the repository.
 */
package io.github.cydeza.kosel.example

import io.github.cydeza.kosel.element.Assertion
import io.github.cydeza.kosel.element.ElementsAssertionLocator
import io.github.cydeza.kosel.element.Locator
import io.github.cydeza.kosel.element.ObjectAssertion
import io.github.cydeza.kosel.test.Profile
import io.github.cydeza.kosel.test.test
import io.github.cydeza.kosel.web.Launchable
import io.github.cydeza.kosel.web.WebApp
import io.github.cydeza.kosel.web.WebPage
import io.github.cydeza.kosel.web.WebPageFactoryRepository
import io.github.cydeza.kosel.web.element.CustomObject
import org.openqa.selenium.WebDriver
import org.openqa.selenium.chrome.ChromeDriver
import org.openqa.selenium.chrome.ChromeDriverService
import org.openqa.selenium.chrome.ChromeOptions
import java.io.File
import java.nio.file.Paths

/**
 * Debian's Chromium, headless, through Debian's chromedriver.
 */
class HeadlessChromium : Profile {
    /**
     * Built when the profile is constructed, so each HeadlessChromium starts its own browser
     * session from fixed system paths.
     */
    override val driver: WebDriver = ChromeDriver(
        ChromeDriverService.Builder().usingDriverExecutable(File("/usr/bin/chromedriver")).build(),
        ChromeOptions().setBinary("/usr/bin/chromium").addArguments(
            "--headless", "--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage",
            "--disable-background-networking", "--disable-component-update", "--disable-sync", "--no-first-run"
        )
    )
}

class ShopApp(driver: WebDriver, repository: WebPageFactoryRepository<ShopApp>) : WebApp<ShopApp>(driver, repository) {
    /**
     * Throws NullPointerException if /example/ is not on the classpath; going through a Path gives
     * a file: URI that ends in a slash for a directory, so partial URLs can be appended directly.
     */
    override val baseUrl: String = Paths.get(ShopApp::class.java.getResource("/example/")!!.toURI()).toUri().toString()
}

class ShopPage(override val app: ShopApp) : WebPage<ShopApp>, Launchable {
    override val partialUrl = "shop.html?customer=%s"
    val greeting by css("#greeting")
    val names by css(".product .name")
    val firstProduct by co(css(".product")) { Product(it) }
    val basket by css("#basket")
}

class Product(locator: Locator) : CustomObject(locator) {
    val name by css(".name")
    val price by css(".price")
}

class BasketPage(override val app: ShopApp) : WebPage<ShopApp> {
    val heading by css("#heading")
}

fun main() {
    val repository = WebPageFactoryRepository<ShopApp>()
    repository.register(ShopPage::class) { ShopPage(it) }
    repository.register(BasketPage::class) { BasketPage(it) }
    test(HeadlessChromium()) {
        val shop = ShopApp(this, repository).launch<ShopPage>("Ada")
        println("launched ${currentUrl}")
        println("greeting: ${shop.greeting.findOne().text}")
        val product = shop.firstProduct
        println("first product: ${product.name.findOne().text} at ${product.price.findOne().text}")
        // Passes with the same texts in any order; a different text or a different count throws
        // AssertionError, as the tests check.
        ElementsAssertionLocator(shop.names).withTexts(listOf("Apple", "Pear", "Plum"))
        println("products: ${shop.names.findAll().map { it.text }}")
        ObjectAssertion(Assertion(), product) shouldBe { price.findOne().text == "0.40" }
        println("the first product costs 0.40")
        val basket = shop.page.after<BasketPage> { shop.basket.findOne().click() }
        println("after the click: ${basket.heading.findOne().text}")
    }
}
