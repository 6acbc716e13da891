package app.ui.category

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.GetCategoriesUseCase
import c.a.z
import com.velsario.mylinks.model.Category

class CategoryViewModel(
    scope: z,
    private val getCategoriesUseCase: GetCategoriesUseCase
) : BaseViewModel(null) {

    /**
     * Written directly by CategoriesResultHandler, so it is public rather than private.
     */
    val _categories = MutableLiveData<Resource<List<Category>?>>()

}
