/*
 * Backs the category details screen. The category passed in is published through mutableCategory
 * at construction. getAll and deleteCategory run their use cases in viewModelScope, with observers
 * that write results into mutableLinks and deleteResult. deleteLink runs its use case with no
 * observer attached.
 */
package app.category.details

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.DeleteCategoryUseCase
import app.domain.usecases.DeleteLinkUseCase
import app.domain.usecases.GetLinksUseCase
import kotlinx.coroutines.CoroutineScope
import com.velsario.mylinks.model.Category
import com.velsario.mylinks.model.Link

class CategoryDetailsViewModel(
    scope: CoroutineScope?,
    argCategory: Category,
    private val getLinksUseCase: GetLinksUseCase,
    private val deleteCategoryUseCase: DeleteCategoryUseCase,
    private val deleteLinkUseCase: DeleteLinkUseCase
) : BaseViewModel(null) {

    val mutableLinks = MutableLiveData<Resource<List<Link>?>>()

 val deleteResult = common.livedata.SingleLiveEvent<Resource<Unit>>()

    val mutableCategory = MutableLiveData<Category>()

    init {
        // LiveData.setValue must run on the main thread, so the view model has to be constructed
        // there.
        mutableCategory.value = argCategory
    }

    fun getAll(categoryId: Long) = getLinksUseCase(viewModelScope, categoryId, LinksResultObserver(this))

    fun deleteLink(link: Link) = deleteLinkUseCase(viewModelScope, link.id)

    fun deleteCategory(categoryId: Long) = deleteCategoryUseCase(viewModelScope, categoryId, DeleteResultObserver(this))

}
