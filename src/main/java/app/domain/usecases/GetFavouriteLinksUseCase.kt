package app.domain.usecases

import app.core.Resource
import app.core.StateHolder
import app.model.LinkEntity
import app.repository.LinkDao

class GetFavouriteLinksUseCase(
    coroutineContextProvider: StateHolder,
    private val linkRepository: LinkDao,
) : UseCase<Resource<List<LinkEntity>>, Int>(coroutineContextProvider) {

    /**
     * The Int is passed straight to getRecentLinks, so the favourite filter depends on that query.
     */
    override suspend fun run(params: Int): Resource<List<LinkEntity>> =
        Resource.Success(linkRepository.getRecentLinks(params))
}
