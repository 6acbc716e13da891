/*
 * Checks the given link's url against stored links with one repository lookup.
 */
package app.domain.usecases

import app.core.CoroutineContextProvider
import app.model.LinkEntity
import app.repository.LinkRepository

class CheckLinkExistsUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val linkRepository: LinkRepository
) : UseCase<Boolean, LinkEntity>(coroutineContextProvider) {

    // True when a different link already uses the same url.
    override suspend fun run(params: LinkEntity): Boolean {
        // A null or blank url never counts as taken, which also keeps the !! below from throwing.
        if (params.url.isNullOrBlank()) return false

        val existing = linkRepository.findLinkByUrl(params.url!!)
        return existing != null && existing.id != params.id
    }
}
