package app.settings.transfer

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.ExportDataUseCase
import app.domain.usecases.GetCategoriesUseCase
import app.domain.usecases.UseCase
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import com.velsario.mylinks.model.Category
import common.livedata.SingleLiveEvent
import app.model.toCategoryParams

class ExportDataViewModel(
    scope: CoroutineScope?,
    getCategoriesUseCase: GetCategoriesUseCase,
    private val exportDataUseCase: ExportDataUseCase
) : BaseViewModel(null) {

    val mutableResult = MutableLiveData<Resource<List<Category>?>>()
    val result: LiveData<Resource<List<Category>?>> = mutableResult

    val exportEvent = SingleLiveEvent<Resource<Unit>>()
    val exportEventLive: LiveData<Resource<Unit>> = exportEvent

    val mutableExportEnabled = MutableLiveData<Boolean>()
    val exportEnabled: LiveData<Boolean> = mutableExportEnabled

    /**
     * Both password fields start empty, so export stays disabled until a matching, non-blank
     * password is entered.
     */
    var password: String = ""
    var confirmPassword: String = ""
    /**
     * The setter re-evaluates whether export is allowed, so assign a new list rather than mutating
     * this one.
     */
    var categories: List<Category> = emptyList()
        set(value) {
            field = value
            updateExportEnabled()
        }

    init {
        // Set to disabled first so observers never see an unset value before the categories load.
        mutableExportEnabled.value = false
        getCategoriesUseCase(viewModelScope, UseCase.NoParams) {
            it.map(CategoryListMapper)
                .run {
                    // A missing payload counts as no categories, which keeps export disabled.
                    categories = data ?: emptyList()
                    mutableResult.value = this
                }
        }
    }

    /**
     * Call this after changing password or confirmPassword, because those fields have no setter
     * hooks. With password "1234", confirm "1234" and two categories, export is enabled. With a
     * blank password it is disabled.
     */
    fun updateExportEnabled() {
        mutableExportEnabled.setValue(
            password.isNotBlank() && confirmPassword == password && categories.isNotEmpty()
        )
    }

    /**
     * Writes the chosen categories with their links, encrypted with the password, to the file at
     * this URI.
     */
    fun export(outputFile: String) {
        exportEvent.value = Resource.Loading()
        exportDataUseCase(
            viewModelScope,
            ExportDataUseCase.Params(password, outputFile, categories.map { it.toCategoryParams() }),
            ExportResultObserver(this)
        )
    }
}
