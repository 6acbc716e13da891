/*
 * Turns a nullable list of link entities into UI Link models, passing null straight through.
 */
package app.ui.history

import app.model.LinkEntity
import app.model.toLink
import com.velsario.mylinks.model.Link

internal object HistoryLinksMapper : (List<LinkEntity>?) -> List<Link>? {
    override fun invoke(links: List<LinkEntity>?): List<Link>? =
        links?.map { linkEntity -> linkEntity.toLink() }
}
