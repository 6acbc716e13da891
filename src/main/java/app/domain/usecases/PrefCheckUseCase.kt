package app.domain.usecases

import app.core.StateHolder
import app.repository.Preferences

class PrefCheckUseCase(
        coroutineContextProvider: StateHolder,
        private val prefRepo: Preferences) : UseCase<Boolean, String>(coroutineContextProvider) {

    /**
     * True only on an exact, case-sensitive match with the stored language.
     */
    override suspend fun run(params: String) = params == prefRepo.getLanguage()
}
