/*
 * Holds favourite links for the screen. FavouriteLinksResultObserver writes mapped results into
 * mutableFavouriteLinks.
 */
package app.favourites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.GetFavouriteLinksUseCase
import kotlinx.coroutines.CoroutineScope
import com.velsario.mylinks.model.Link

class FavouriteLinksViewModel(
    scope: CoroutineScope?,
    val getFavouriteLinksUseCase: GetFavouriteLinksUseCase,
) : BaseViewModel(null) {
    val mutableFavouriteLinks: MutableLiveData<Resource<List<Link>?>> = MutableLiveData()
    /**
     * This is the same object as mutableFavouriteLinks, typed as read-only LiveData so observers
     * cannot set it.
     */
    val favouriteLinks: LiveData<Resource<List<Link>?>> = mutableFavouriteLinks

}
