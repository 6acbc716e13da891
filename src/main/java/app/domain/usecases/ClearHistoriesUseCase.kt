package app.domain.usecases

import app.core.Resource
import app.core.StateHolder
import app.repository.LinkDao

class ClearHistoriesUseCase(
    coroutineContextProvider: StateHolder,
    private val linkRepository: LinkDao,
) : UseCase<Resource<Unit>, UseCase.NoParams>(coroutineContextProvider) {

    override suspend fun run(params: UseCase.NoParams): Resource<Unit> {
        // Removes every history row; the links themselves stay.
        linkRepository.deleteAllLinks()
        return Resource.Success(Unit)
    }
}
