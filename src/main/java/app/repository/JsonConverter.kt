package app.repository

import app.model.LinkEntity

interface JsonConverter {

    /**
     * The clazz argument picks the type the json is read into.
     */
    fun <T> readValue(json: String, clazz: Class<T>): T?
    fun toJson2(data: Any): String
    fun writeLink(link: LinkEntity)
    fun sanitize(json: String): String?
}
