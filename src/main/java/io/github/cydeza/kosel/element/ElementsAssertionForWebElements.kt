/*
 * Shared checks over a list of web elements; each implementer decides how `elements` is found.
 */
package io.github.cydeza.kosel.element

import org.openqa.selenium.WebElement

interface ElementsAssertionForWebElements {

    val elements: List<WebElement>

    fun match(test: (List<WebElement>) -> Unit) {
        test(elements)
    }

    fun withTexts(values: List<String>){
        val found = elements
        // The sizes must match and each text must appear in values, but duplicates aren't paired,
        // so texts ["a","a"] pass against ["a","b"].
        assert(found.size == values.size){"expected ${values.size} elements, found ${found.size}"}
        found.forEach {
            assert(values.contains(it.text)){"expected $values to contain ${it.text}"}
        }
    }
}
