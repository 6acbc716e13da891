package app.settings.transfer

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.ExportDataUseCase
import app.domain.usecases.GetCategoriesUseCase
import app.domain.usecases.UseCase
import c.a.z
import com.velsario.mylinks.model.Category
import common.livedata.SingleLiveEvent
import e.p.t

class ExportDataViewModel(
    scope: z?,
    getCategoriesUseCase: GetCategoriesUseCase,
    private val exportDataUseCase: ExportDataUseCase
) : BaseViewModel(null) {

    val mutableResult = t<Resource<List<Category>?>>()
    val result: LiveData<Resource<List<Category>?>> = mutableResult

    val exportEvent = SingleLiveEvent<Resource<Unit>>()
    val exportEventLive: LiveData<Resource<Unit>> = exportEvent

    val mutableExportEnabled = t<Boolean>()
    val exportEnabled: LiveData<Boolean> = mutableExportEnabled

    /**
     * Both PIN fields start empty, so export stays disabled until a matching, non-blank PIN is
     * entered.
     */
    var pin: String = ""
    var confirmPin: String = ""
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
        mutableExportEnabled.j(false)
        getCategoriesUseCase(viewModelScope, UseCase.NoParams()) {
            it.map(CategoryListMapper)
                .run {
                    // A missing payload counts as no categories, which keeps export disabled.
                    categories = data ?: emptyList()
                    mutableResult.j(this)
                }
        }
    }

    /**
     * Call this after changing pin or confirmPin, because those fields have no setter hooks. With
     * pin "1234", confirm "1234" and two categories, export is enabled. With a blank pin it is
     * disabled.
     */
    fun updateExportEnabled() {
        mutableExportEnabled.j(
            pin.isNotBlank() && confirmPin == pin && categories.isNotEmpty()
        )
    }
}
