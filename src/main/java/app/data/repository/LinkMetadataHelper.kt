/*
 * Fills a link's preview image, title and description from the Open Graph meta tags of its fetched
 * page. It also wraps Gson for JSON conversion and the platform web URL pattern for finding a link
 * in free text. The metadata fetch changes the passed object in place and returns nothing.
 */
package app.data.repository

import androidx.core.util.PatternsCompat
import app.model.LinkEntity
import app.repository.ParserRepository
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.jsoup.Jsoup

class LinkMetadataHelper : ParserRepository {

    override fun fetchMetadata(link: LinkEntity) {
        // Any failure is caught and only printed, such as a null url, a network error or a missing
        // tag. Fields set before the failing step keep their new values, so a page without
        // og:title still gets its preview URL.
        runCatching {
            with (Jsoup.connect(link.url!!).get()) {
                link.previewUrl = select("meta[property=og:image]").first()!!.attr("content")
                link.title = select("meta[property=og:title]").first()!!.attr("content")
                // A description that is already filled is kept.
                if (link.description.isNullOrBlank())
                    link.description = select("meta[property=og:description]").first()!!.attr("content")
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun toJson(data: Any) = Gson().toJson(data)

    override fun extractUrl(text: String): String? {
        val matcher = PatternsCompat.WEB_URL.matcher(text)
        // Only the first match is returned, so text with two URLs yields the earlier one.
        return if (matcher.find())
            text.substring(matcher.start(), matcher.end())
        else null
    }

    override fun <T> readValue(json: String, clazz: Class<T>): T? {
        return try {
            Gson().fromJson(json, clazz)
        } catch (ex: JsonSyntaxException) {
            null
        }
    }
}
