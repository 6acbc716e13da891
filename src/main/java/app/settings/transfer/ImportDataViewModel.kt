/*
 * Loads categories from an encrypted export file and imports the chosen ones. On creation, it
 * decrypts and parses the file with the given password and URI through ImportEncryptedUseCase. It
 * then maps the entities to categories and publishes them to result. Import is enabled only while
 * categories is non-empty. import() sends those categories and a mode to ImportDataUseCase, and
 * ImportResultObserver pushes the outcome into importEvent.
 */
package app.settings.transfer

import android.net.Uri
import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.ImportDataUseCase
import app.domain.usecases.ImportEncryptedUseCase
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import com.velsario.mylinks.model.Category
import common.livedata.SingleLiveEvent
import app.model.toCategoryParams

class ImportDataViewModel(
    argInputFile: Uri,
    argPassword: String,
    scope: CoroutineScope?,
    parseExportedFileUseCase: ImportEncryptedUseCase,
    private val importDataUseCase: ImportDataUseCase,
) : BaseViewModel(null) {

    val mutableResult = MutableLiveData<Resource<List<Category>?>>()
    val result: LiveData<Resource<List<Category>?>> = mutableResult

    val importEvent = SingleLiveEvent<Resource<Unit>>()
    val importEventLive: LiveData<Resource<Unit>> = importEvent

    val mutableImportEnabled = MutableLiveData<Boolean>()
    val importEnabled: LiveData<Boolean> = mutableImportEnabled

    /**
     * The setter keeps importEnabled in step with this list.
     */
    var categories: List<Category> = emptyList()
        set(value) {
            field = value
            // For example, three parsed categories enable import, and an empty list disables it.
            mutableImportEnabled.value = value.isNotEmpty()
        }

    init {
        // Import stays disabled until parsing yields categories.
        mutableImportEnabled.value = false
        // Emits Loading before parsing so observers can show progress.
        mutableResult.value = Resource.Loading()
        parseExportedFileUseCase(
            viewModelScope, ImportEncryptedUseCase.Params(
                argPassword,
                argInputFile.toString()
            )
        ) {
            it.map(ImportCategoryListMapper)
                .run {
                    // Categories is assigned before result, so importEnabled is already updated
                    // when result observers run. A result without data gives an empty list, which
                    // keeps import disabled.
                    categories = data ?: emptyList()
                    mutableResult.value = this
                }
        }
    }

    /** Stores the chosen categories: mode 1 adds all as new, mode 3 merges into categories of the same title. */
    fun import(mode: Int) {
        // Loading is emitted before the use case starts so the UI can reflect that the import is
        // pending.
        importEvent.value = Resource.Loading()
        // The mode is passed through unchanged.
        importDataUseCase(
            viewModelScope,
            ImportDataUseCase.Params(categories.map { it.toCategoryParams() }, mode),
            ImportResultObserver(this)
        )
    }
}
