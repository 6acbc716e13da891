/*
 * Deletes the link with the given Long id through the link repository, and returns Success as soon
 * as that call comes back.
 */
package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.repository.LinkRepository

class DeleteLinkUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val linkRepository: LinkRepository,
) : UseCase<Resource<Unit>, Long>(coroutineContextProvider) {

    override suspend fun run(params: Long): Resource<Unit> {
        linkRepository.deleteLink(params)
        return Resource.Success(Unit)
    }
}
