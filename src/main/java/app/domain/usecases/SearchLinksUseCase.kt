/*
 * Searches links by a query string through LinkRepository and returns the list wrapped as
 * Resource.Success.
 */
package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.model.LinkEntity
import app.repository.LinkRepository

class SearchLinksUseCase(
        coroutineContextProvider: CoroutineContextProvider,
        private val linkRepo: LinkRepository) :
        UseCase<Resource<List<LinkEntity>>, SearchLinksUseCase.Params>(coroutineContextProvider) {

    /**
     * Never yields a failure Resource here, since exceptions from the repository propagate out of
     * run.
     */
    override suspend fun run(params: Params) = Resource.Success(linkRepo.searchLinks(params.query))

    data class Params(val query: String)

}
