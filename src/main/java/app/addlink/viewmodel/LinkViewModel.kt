/*
 * Holds the link being added or edited and decides when it can be saved. The argument link is
 * cloned into linkData, and edits come in through dispatch or setCategoryId. canSave watches
 * linkData and compares it with initialLink. On creation the link keeps its own category or gets
 * the primary one, and then all categories load. save runs a duplicate check unless a new link was
 * confirmed, and reports through a single-delivery event.
 */
package app.addlink.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.Failure
import app.core.Resource
import app.domain.usecases.CheckLinkExistsUseCase
import app.domain.usecases.GetCategoriesUseCase
import app.domain.usecases.GetPrimaryCategoryUseCase
import app.domain.usecases.SaveLinkUseCase
import app.domain.usecases.UseCase
import common.livedata.SingleLiveEvent
import com.velsario.mylinks.util.updateValue
import kotlinx.coroutines.CoroutineScope
import com.velsario.mylinks.model.Category
import com.velsario.mylinks.model.Link

class LinkViewModel(scope: CoroutineScope?, argsLink: Link, private val categoriesUseCase: GetCategoriesUseCase, getPrimaryCategoryUseCase: GetPrimaryCategoryUseCase, private val saveLinkUseCase: SaveLinkUseCase, private val checkLinkExistsUseCase: CheckLinkExistsUseCase) : BaseViewModel(null) {

    /**
     * The untouched baseline that canSave compares against, since edits are applied to a clone.
     */
    val initialLink = argsLink
    private val linkData = MutableLiveData<Link>()
    val link: LiveData<Link> = linkData


    val categoriesData = MutableLiveData<Resource<List<Category>?>>()
    private val saveStatusEvent = SingleLiveEvent<Resource<Unit>>()
    val saveStatus: LiveData<Resource<Unit>> = saveStatusEvent
    val canSave = MediatorLiveData<Boolean>()

    init {
        // Saving needs a URL and a category, and something changed against the initial link
        canSave.addSource(linkData) {
            // For example, with an initial url "a", catId 3 and a description, this stays false
            // until one of those changes; an empty url or a catId of null or 0 or below always
            // gives false.
            canSave.value = linkData.value?.url?.isNotEmpty() == true &&
                    linkData.value?.catId != null && linkData.value?.catId!! > 0 && (
                    initialLink.url != linkData.value?.url || (initialLink.catId != linkData.value?.catId && (linkData.value?.catId != null && linkData.value?.catId != 0L)) || initialLink.description != linkData.value?.description)
        }
        canSave.value = false
        // The clone matters because actions such as SetUrlAction change the Link in place, which
        // would otherwise alter initialLink and hide every change from canSave.
        linkData.value = argsLink.clone()

        val catId = linkData.value?.catId
        if (catId != null && catId > 0) {
            setCategoryId(catId)
            categoriesUseCase(scope = viewModelScope, params = UseCase.NoParams) { result ->
                categoriesData.value = result.map(CategoryListMapper)
            }
        } else
        getPrimaryCategoryUseCase(
            scope = viewModelScope,
            params = UseCase.NoParams
        ) {
            // Checks again that no category was set while the primary category was loading; a null
            // primary category leaves catId untouched.
            if (it != null && (linkData.value?.catId == null || linkData.value?.catId!! <= 0)) {
                setCategoryId(it.id)
            }
            categoriesUseCase(scope = viewModelScope, params = UseCase.NoParams) { result ->
                categoriesData.value = result.map(CategoryListMapper)
            }
        }
    }

    fun save(isConfirmed: Boolean) {
        saveStatusEvent.value = Resource.Loading()
        val linkEntity = linkData.value!!.toLinkEntity()
        // A confirmed new link is saved without the duplicate check
        if (isConfirmed && linkEntity.id <= 0) {
            saveLinkUseCase(viewModelScope, linkEntity) { result ->
                saveStatusEvent.value = result
            }
        } else {
            // Existing links with an id above 0 always come here. A duplicate is reported as
            // Resource.Error(Failure.ParseFailure) and is not saved.
            checkLinkExistsUseCase(viewModelScope, linkEntity) { result ->
                if (result) saveStatusEvent.value =
                    Resource.Error(Failure.ParseFailure)
                else saveLinkUseCase(
                    scope = viewModelScope,
                    params = linkEntity
                ) { result ->
                    saveStatusEvent.value = result
                }
            }
        }

    }

    /**
     * Hands an action such as SetUrlAction or SetDescriptionAction to linkData.updateValue, which
     * canSave then observes.
     */
    fun dispatch(action: (Link) -> Link) = linkData.updateValue(action)

    fun setCategoryId(categoryId: Long) {
        linkData.updateValue {
            it.catId = categoryId
            it
        }
    }
}
