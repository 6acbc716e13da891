package app.favourites

import app.model.LinkEntity
import com.velsario.mylinks.model.Link

class LinkListMapper : Function1<List<LinkEntity>?, List<Link>?> {
    companion object {
        val instance = LinkListMapper()
    }

    override fun invoke(linkEntities : List<LinkEntity>?) :List<Link>?
    {
     // A null list maps to null rather than to an empty list.
     return linkEntities?.run { linkEntities.map { Link.toLink(it) } }
    }
}
