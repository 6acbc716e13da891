package app.addlink.viewmodel

import com.velsario.mylinks.model.Link

/**
 * Mutates and returns the same Link it is given.
 */
class SetUrlAction(val url: String) : Function1<Link, Link> {
    override fun invoke(p1: Link): Link {
        p1.url = url
        return p1
    }
}
