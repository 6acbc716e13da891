/*
 * Converts a nullable list of LinkEntity into Link models in the same order, using Link.toLink,
 * and returns null for null input. One shared instance serves all callers.
 */
package app.category.details

import app.model.LinkEntity
import com.velsario.mylinks.model.Link

class LinkListMapper : Function1<List<LinkEntity>?, List<Link>?> {
    companion object {
        val instance = LinkListMapper()
    }

    override fun invoke(linkEntities : List<LinkEntity>?) :List<Link>?
    {
     return linkEntities?.run { linkEntities.map { Link.toLink(it) } }
    }
}
