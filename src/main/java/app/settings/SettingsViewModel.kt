package app.settings

import app.base.BaseViewModel
import app.domain.usecases.GetPinUseCase
import app.repository.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class SettingsViewModel(
    scope: CoroutineScope?,
    private val getPINUseCase: GetPinUseCase,
    val prefRepo: Preferences
) : BaseViewModel(null) {

    fun hasPINLock(): Boolean {
        var hasLock = false
        // Blocks the calling thread until the stored value is read, so calling this from the main
        // thread stalls the UI for that long.
        runBlocking {
            // A PIN lock is set when the stored PIN is not blank
            hasLock = prefRepo.getPinLock().isNotBlank()
        }
        return hasLock
    }
}
