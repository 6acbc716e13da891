package app.domain.usecases

import app.core.Failure
import app.core.Resource
import app.core.StateHolder
import app.repository.JsonConverter

class ParseLinkUseCase(
    coroutineContextProvider: StateHolder,
    private val parserRepository: JsonConverter,
) : UseCase<Resource<String>, String>(coroutineContextProvider) {

    override suspend fun run(params: String): Resource<String> {
        // Both a null and an empty sanitised url count as unparseable and yield DataFailure.
        val sanitizedUrl = parserRepository.sanitize(params)
        return if (sanitizedUrl.isNullOrEmpty()) {
            Resource.Error(Failure.DataFailure)
        } else {
            Resource.Success(sanitizedUrl)
        }
    }
}
