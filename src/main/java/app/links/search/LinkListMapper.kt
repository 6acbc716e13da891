/*
 * Converts a nullable list of link entities to links in order, passing null through as null.
 */
package app.links.search

import app.model.LinkEntity
import app.model.toLink
import com.velsario.mylinks.model.Link

object LinkListMapper : (List<LinkEntity>?) -> List<Link>? {
    override fun invoke(input: List<LinkEntity>?): List<Link>? =
        input?.map(LinkEntity::toLink)
}
