package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.model.LinkEntity
import app.repository.LinkRepository

class GetLinksUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val linkRepo: LinkRepository
) : UseCase<Resource<List<LinkEntity>>, Long>(coroutineContextProvider) {

    /**
     * Wraps the repository's links for the category id in Success; there is no error path, so
     * repository failures propagate as exceptions.
     */
    override suspend fun run(params: Long): Resource<List<LinkEntity>> {
        return Resource.Success(linkRepo.getLinksByCategoryId(params))
    }
}
