package app.domain.usecases

import app.core.CoroutineContextProvider
import app.repository.Preferences

/**
 * Reads the stored PIN and takes no input, so callers pass NoParams.
 */
class GetPinUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val prefRepo: Preferences
) : UseCase<String, UseCase.NoParams>(coroutineContextProvider) {

    /**
     * Returns the stored PIN unchanged; nothing here substitutes a default for a
     * missing value.
     */
    override suspend fun run(params: NoParams): String {
        return prefRepo.getPinLock()
    }
}
