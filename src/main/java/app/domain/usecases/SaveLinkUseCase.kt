/*
 * Saves a link after enriching it with fetched metadata: new links, with an id of zero or below,
 * get creation and access times set to now and are inserted, while existing ones are updated with
 * their timestamps untouched.
 */
package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.model.LinkEntity
import app.repository.ParserRepository
import app.repository.LinkRepository

class SaveLinkUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val linkRepo: LinkRepository,
    private val parserRepo: ParserRepository
) : UseCase<Resource<Unit>, LinkEntity>(coroutineContextProvider) {

    override suspend fun run(params: LinkEntity): Resource<Unit> {
        // fetchMetadata runs before the id check, for new and existing links alike.
        parserRepo.fetchMetadata(params)
        if (params.id <= 0) {
            // Both times come from one clock reading.
            val time = System.currentTimeMillis()
            params.lastAccessTime = time; params.createdTime = time
            linkRepo.insertLink(params)
        } else linkRepo.updateLink(params)

        return Resource.Success(Unit)
    }
}
