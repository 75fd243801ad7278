/*
 * Supplies the URL path that launch appends to an app's base URL.
 */
package io.github.cydeza.kosel.web

interface Launchable {
    val partialUrl : String
}
