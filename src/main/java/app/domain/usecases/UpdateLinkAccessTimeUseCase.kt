/*
 * Stamps a link's access time with the current wall-clock milliseconds through LinkRepository and
 * reports Resource.Success with Unit.
 */
package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.repository.LinkRepository

class UpdateLinkAccessTimeUseCase(
        contextProvider: CoroutineContextProvider,
        private val linkRepo: LinkRepository) :
        UseCase<Resource<Unit>, UpdateLinkAccessTimeUseCase.Params>(contextProvider) {

    override suspend fun run(params: Params): Resource<Unit> {
        // The time is taken when run executes on the dispatcher, not when the use case is invoked.
        linkRepo.updateAccessTime(params.id, System.currentTimeMillis())
        return Resource.Success(Unit)
    }

    data class Params(val id: Long)

}
