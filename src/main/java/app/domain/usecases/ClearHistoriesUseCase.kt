package app.domain.usecases

import app.core.Resource
import app.core.StateHolder
import app.repository.LinkDao

class ClearHistoriesUseCase(
    coroutineContextProvider: StateHolder,
    private val linkRepository: LinkDao,
) : UseCase<Resource<Unit>, UseCase.None>(coroutineContextProvider) {

    override suspend fun run(params: UseCase.None): Resource<Unit> {
        // Removes every link, not just those in one category.
        linkRepository.deleteAllLinks()
        // Success carries null, since Unit results have no payload here.
        return Resource.Success(null)
    }
}
