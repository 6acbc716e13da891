package app.domain.usecases

import app.core.StateHolder
import app.repository.Preferences

class SavePrefUseCase(
    coroutineContextProvider: StateHolder,
    private val prefRepo: Preferences
) : UseCase<Boolean, String>(coroutineContextProvider) {

    /**
     * Always returns true; a failure in setLanguage surfaces as an exception rather than false.
     */
    override suspend fun run(params: String): Boolean {
        prefRepo.setLanguage(params)
        return true
    }
}
