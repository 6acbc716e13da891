/*
 * JSON conversion, link metadata fetching and URL extraction; readValue and extractUrl may yield
 * null.
 */
package app.repository

import app.model.LinkEntity

interface ParserRepository {

    fun <T> readValue(json: String, clazz: Class<T>): T?
    fun toJson(data: Any): String
    fun fetchMetadata(link: LinkEntity)
    fun extractUrl(text: String): String?
}
