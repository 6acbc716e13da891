package app.domain.usecases

import app.core.Resource
import app.core.StateHolder
import app.model.LinkEntity
import app.repository.LinkDao

class SearchLinksUseCase(
        coroutineContextProvider: StateHolder,
        private val linkRepo: LinkDao) :
        UseCase<Resource<List<LinkEntity>>, SearchLinksUseCase.Params>(coroutineContextProvider) {

    /**
     * Always reports Success; a failure thrown by searchLinks propagates out of run instead of
     * becoming a Resource.
     */
    override suspend fun run(params: Params) = Resource.Success(linkRepo.searchLinks(params.query))

    data class Params(val query: String)

}
