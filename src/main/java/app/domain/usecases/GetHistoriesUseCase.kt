/*
 * Fetches history entries as LinkEntity rows from the link repository and wraps them in Success.
 */
package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.model.LinkEntity
import app.repository.LinkRepository

class GetHistoriesUseCase(
    contextProvider: CoroutineContextProvider,
    private val linkRepository: LinkRepository,
) : UseCase<Resource<List<LinkEntity>>, GetHistoriesUseCase.Params>(contextProvider) {

    /**
     * Holds only the limit, which reaches getHistories unchanged; zero or negative values are not
     * rejected here.
     */
    data class Params(
        val limit: Int,
    )

    override suspend fun run(
        params: Params
    ): Resource<List<LinkEntity>> = Resource.Success(linkRepository.getHistories(params.limit))

}
