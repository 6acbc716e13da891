/*
 * Runs the repository's history clearing, which takes no parameters.
 */
package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.repository.LinkRepository

class ClearHistoriesUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val linkRepository: LinkRepository,
) : UseCase<Resource<Unit>, UseCase.NoParams>(coroutineContextProvider) {

    override suspend fun run(params: UseCase.NoParams): Resource<Unit> {
        // Removes every history row; the links themselves stay.
        linkRepository.clearHistories()
        // Nothing here catches a repository failure, so Success only means the call returned.
        return Resource.Success(Unit)
    }
}
