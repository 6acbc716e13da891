package app.domain.usecases

import app.core.Resource
import app.core.StateHolder
import app.repository.LinkDao

class DeleteLinkUseCase(
    coroutineContextProvider: StateHolder,
    private val linkRepository: LinkDao,
) : UseCase<Resource<Unit>, Long>(coroutineContextProvider) {

    override suspend fun run(params: Long): Resource<Unit> {
        linkRepository.deleteLink(params)
        return Resource.Success(Unit)
    }
}
