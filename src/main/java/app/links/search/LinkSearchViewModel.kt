package app.links.search

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.DeleteLinkUseCase
import app.domain.usecases.SearchLinksUseCase
import c.a.z
import com.velsario.mylinks.model.Link
import e.p.t

class LinkSearchViewModel(
    scope: z?,
    private val searchLinksUseCase: SearchLinksUseCase,
    private val deleteLinkUseCase: DeleteLinkUseCase
) : BaseViewModel(null) {

    /**
     * Writable holder for search results. Outside code should observe links, which exposes this
     * same object as read-only LiveData.
     */
    val mutableLinks = t<Resource<List<Link>?>>()
    val links: LiveData<Resource<List<Link>?>> = mutableLinks
}
