/*
 * A dispatch action that writes the description into the given link in place and returns it.
 */
package app.addlink.viewmodel

import com.velsario.mylinks.model.Link

class SetDescriptionAction(val description: String) : Function1<Link, Link> {
    override fun invoke(link: Link): Link {
        link.description = description
        return link
    }
}
