package app.domain.usecases

import app.core.CoroutineContextProvider
import app.repository.Preferences

/**
 * The PIN string is stored as given; no length or digit check happens here.
 */
class SavePinUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val prefRepo: Preferences
) : UseCase<Boolean, String>(coroutineContextProvider) {

    /**
     * Always returns true; a failure in setPinLock surfaces as an exception rather than false.
     */
    override suspend fun run(params: String): Boolean {
        prefRepo.setPinLock(params)
        return true
    }
}
