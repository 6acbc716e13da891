/*
 * A dispatch action that overwrites the link's URL in place and returns it.
 */
package app.addlink.viewmodel

import com.velsario.mylinks.model.Link

class SetUrlAction(val url: String) : Function1<Link, Link> {
    override fun invoke(link: Link): Link {
        link.url = url
        return link
    }
}
