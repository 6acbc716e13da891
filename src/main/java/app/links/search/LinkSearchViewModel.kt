/*
 * Backs the link search screen by running a search use case for each query and deleting links by
 * id, with results flowing back through SearchResultObserver into the links LiveData.
 */
package app.links.search

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.DeleteLinkUseCase
import app.domain.usecases.SearchLinksUseCase
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import com.velsario.mylinks.model.Link

class LinkSearchViewModel(
    scope: CoroutineScope?,
    private val searchLinksUseCase: SearchLinksUseCase,
    private val deleteLinkUseCase: DeleteLinkUseCase
) : BaseViewModel(null) {

    /**
     * Public so SearchResultObserver can write results into it.
     */
    val mutableLinks = MutableLiveData<Resource<List<Link>?>>()
    val links: LiveData<Resource<List<Link>?>> = mutableLinks

    /**
     * Every text change starts a new search, and results arrive asynchronously.
     */
    fun onQueryTextChanged(query: String) =
        searchLinksUseCase(viewModelScope, SearchLinksUseCase.Params(query), SearchResultObserver(this))

    /**
     * This does not refresh links itself.
     */
    fun onRemove(link: Link) = deleteLinkUseCase(viewModelScope, link.id)

}
