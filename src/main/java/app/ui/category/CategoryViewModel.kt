/*
 * Exposes category loading to the UI: loadCategories runs the use case in viewModelScope, and
 * CategoriesResultHandler writes each mapped result into _categories, which callers observe
 * through the read-only categories.
 */
package app.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.GetCategoriesUseCase
import app.domain.usecases.UseCase
import kotlinx.coroutines.CoroutineScope
import com.velsario.mylinks.model.Category

class CategoryViewModel(
    scope: CoroutineScope?,
    private val getCategoriesUseCase: GetCategoriesUseCase
) : BaseViewModel(null) {

    val _categories = MutableLiveData<Resource<List<Category>?>>()
    val categories: LiveData<Resource<List<Category>?>> = _categories

    fun loadCategories() = getCategoriesUseCase(viewModelScope, UseCase.NoParams, CategoriesResultHandler(this))

}
