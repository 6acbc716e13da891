/*
 * Sets a link's favourite flag to the value given in Param through LinkRepository, then reports
 * Resource.Success with Unit.
 */
package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.repository.LinkRepository

class ToggleLinkFavouriteUseCase(
        coroutineContextProvider: CoroutineContextProvider,
        private val linkRepo: LinkRepository) :
        UseCase<Resource<Unit>, ToggleLinkFavouriteUseCase.Param>(coroutineContextProvider) {

    override suspend fun run(params: Param): Resource<Unit> {
        // Passes the requested state as given, not a flip of the current one.
        linkRepo.setFavourite(params.linkId, params.isFavourite)
        return Resource.Success(Unit)
    }

    data class Param(val linkId: Long, val isFavourite: Boolean)

}
