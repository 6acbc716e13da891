package app.domain.usecases

import app.core.Resource
import app.core.StateHolder
import app.model.LinkEntity
import app.repository.LinkDao

class GetLinksUseCase(
    coroutineContextProvider: StateHolder,
    private val linkRepo: LinkDao
) : UseCase<Resource<List<LinkEntity>>, Long>(coroutineContextProvider) {

    /**
     * Wraps the dao's links for the category id in Success; there is no error path, so dao
     * failures propagate as exceptions.
     */
    override suspend fun run(params: Long): Resource<List<LinkEntity>> {
        return Resource.Success(linkRepo.getLinksByCategoryId(params))
    }
}
