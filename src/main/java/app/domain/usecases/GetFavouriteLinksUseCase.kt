/*
 * Fetches favourite links through the link repository and wraps the list in Success; the Int is
 * passed on unchanged, so zero or negative values are not rejected here.
 */
package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.model.LinkEntity
import app.repository.LinkRepository

class GetFavouriteLinksUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val linkRepository: LinkRepository,
) : UseCase<Resource<List<LinkEntity>>, Int>(coroutineContextProvider) {

    /**
     * The Int is the most favourite links to return.
     */
    override suspend fun run(params: Int): Resource<List<LinkEntity>> =
        Resource.Success(linkRepository.getFavouriteLinks(params))
}
