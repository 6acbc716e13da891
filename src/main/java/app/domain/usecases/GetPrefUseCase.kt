package app.domain.usecases

import app.core.StateHolder
import app.repository.Preferences

class GetPrefUseCase(
    coroutineContextProvider: StateHolder,
    private val prefRepo: Preferences
) : UseCase<String, UseCase.NoParams>(coroutineContextProvider) {

    /**
     * Returns the stored language string unchanged; nothing here substitutes a default for a
     * missing value.
     */
    override suspend fun run(params: NoParams): String {
        return prefRepo.getLanguage()
    }
}
