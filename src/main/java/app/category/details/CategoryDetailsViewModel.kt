package app.category.details

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.DeleteCategoryUseCase
import app.domain.usecases.DeleteLinkUseCase
import app.domain.usecases.GetLinksUseCase
import c.a.z
import com.velsario.mylinks.model.Category
import com.velsario.mylinks.model.Link

class CategoryDetailsViewModel(
    scope: z?,
    argCategory: Category,
    private val getLinksUseCase: GetLinksUseCase,
    private val deleteCategoryUseCase: DeleteCategoryUseCase,
    private val deleteLinkUseCase: DeleteLinkUseCase
) : BaseViewModel(null) {

    val mutableLinks = MutableLiveData<Resource<List<Link>>>()

 /**
  * This is a SingleLiveEvent, so a delete result is meant to be consumed once rather than replayed
  * like the LiveData fields.
  */
 val deleteResult = app.core.SingleLiveEvent<Resource<Unit>>()

    val mutableCategory = MutableLiveData<Category>()

    /**
     * The category passed as an argument is the initial value, so observers see it before any
     * reload.
     */
    init {
        mutableCategory.value = argCategory
    }

}
