package app.domain.usecases

import app.core.Resource
import app.core.StateHolder
import app.model.LinkEntity
import app.repository.LinkDao

class GetHistoriesUseCase(
    contextProvider: StateHolder,
    private val linkRepository: LinkDao,
) : UseCase<Resource<List<LinkEntity>>, GetHistoriesUseCase.Params>(contextProvider) {

    data class Params(
        val limit: Int,
    )

    override suspend fun run(
        params: Params
    ): Resource<List<LinkEntity>> = Resource.Success(linkRepository.getLinksByCategory(params.limit))

}
