package app.settings.transfer

import android.net.Uri
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.ImportDataUseCase
import app.domain.usecases.ImportEncryptedUseCase
import c.a.z
import com.velsario.mylinks.model.Category
import common.livedata.SingleLiveEvent
import e.p.t

/**
 * Parsing starts in init, so the file is read once for each view model instance.
 */
class ImportDataViewModel(
    argInputFile: Uri,
    argPassword: String,
    scope: z?,
    parseExportedFileUseCase: ImportEncryptedUseCase,
    private val importDataUseCase: ImportDataUseCase,
) : BaseViewModel(null) {

    val mutableResult = t<Resource<List<Category>?>>()
    val result: LiveData<Resource<List<Category>?>> = mutableResult

    val importEvent = SingleLiveEvent<Resource<Unit>>()
    val importEventLive: LiveData<Resource<Unit>> = importEvent

    val mutableImportEnabled = t<Boolean>()
    val importEnabled: LiveData<Boolean> = mutableImportEnabled

    /**
     * The setter enables import only when at least one category was parsed.
     */
    var categories: List<Category> = emptyList()
        set(value) {
            field = value
            mutableImportEnabled.j(value.isNotEmpty())
        }

    init {
        // Import starts disabled and the result shows loading until parsing finishes.
        mutableImportEnabled.j(false)
        mutableResult.j(Resource.Loading())
        // The Uri is passed as its string form together with the password used to read the file.
        parseExportedFileUseCase(
            viewModelScope, ImportEncryptedUseCase.Params(
                argPassword,
                argInputFile.toString()
            )
        ) {
            it.map(ImportCategoryListMapper)
                .run {
                    // A failed parse or an absent payload leaves no categories, which keeps import
                    // disabled.
                    categories = data ?: emptyList()
                    mutableResult.j(this)
                }
        }
    }
}
