package app.domain.usecases

import app.core.Resource
import app.core.StateHolder
import app.model.LinkEntity
import app.repository.JsonConverter
import app.repository.LinkDao

class SaveLinkUseCase(
    coroutineContextProvider: StateHolder,
    private val linkRepo: LinkDao,
    private val parserRepo: JsonConverter
) : UseCase<Resource<Unit>, LinkEntity>(coroutineContextProvider) {

    override suspend fun run(params: LinkEntity): Resource<Unit> {
        // writeLink runs before the id check, for new and existing links alike.
        parserRepo.writeLink(params)
        // Timestamps are set only when the id is zero or less.
        if (params.id <= 0) {
            val time = System.currentTimeMillis()
            params.lastAccessTime = time; params.createdTime = time
            linkRepo.insertLink(params)
        } else linkRepo.updateLink(params)

        return Resource.Success(Unit)
    }
}
