package app.domain.usecases

import app.core.CoroutineContextProvider
import app.repository.Preferences

/**
 * Compares against a fresh read of the stored PIN on every call.
 */
class VerifyPinUseCase(
        coroutineContextProvider: CoroutineContextProvider,
        private val prefRepo: Preferences) : UseCase<Boolean, String>(coroutineContextProvider) {

    /**
     * True only on an exact, case-sensitive match with the stored PIN.
     */
    override suspend fun run(params: String) = params == prefRepo.getPinLock()
}
