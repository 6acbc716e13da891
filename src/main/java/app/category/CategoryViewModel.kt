/*
 * Holds a Category being edited as LiveData, starting from the given one or from a blank category
 * with id 0. Edits arrive as functions through dispatch. canSave recomputes on each category
 * change and is true only when both title and icon are non-blank. saveResult carries the outcome
 * of a save back to observers.
 */
package app.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.SaveCategoryUseCase
import common.livedata.SingleLiveEvent
import com.velsario.mylinks.util.updateValue
import com.velsario.mylinks.model.Category
import kotlinx.coroutines.CoroutineScope

class CategoryViewModel(scope: CoroutineScope?, category: Category?,
  val saveCategoryUseCase: SaveCategoryUseCase): BaseViewModel(null) {
  private val _category: MutableLiveData<Category> = MutableLiveData()

  val category: LiveData<Category>
    get() = _category

  val saveResult = SingleLiveEvent<Resource<Unit>>()

  /**
   * Callers pass transforms such as SetTitleLambda or SetIconLambda, which edit the current
   * category.
   */
  fun dispatch(action: (Category) -> Category) = _category.updateValue(action)


  val canSave: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
    addSource(_category, CanSaveObserver(this, this@CategoryViewModel))
  }



  class CanSaveObserver(private val mediator : MediatorLiveData<Boolean>,
    private val viewModel: CategoryViewModel): Observer<Category?> {
    override fun onChanged(it: Category?) {
      // Both fields must contain non-whitespace text. A title of "Work" with an empty icon gives
      // false, and a null category also gives false.
      mediator.value = viewModel.category.value?.let {
        !it.title.isBlank() && !it.icon.isBlank()
      } ?: false
    }

  }

  init {
    if (category != null) {
      _category.value = category
    } else {
      // A new category starts blank, so canSave is false until both fields are filled.
      _category.value =
        Category(title = "", icon = "", id = 0)
    }
  }


}
