package app.domain.usecases

import app.core.Failure
import app.core.Resource
import app.core.CoroutineContextProvider
import app.repository.ParserRepository

class ParseLinkUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val parserRepository: ParserRepository,
) : UseCase<Resource<String>, String>(coroutineContextProvider) {

    override suspend fun run(params: String): Resource<String> {
        // Both a null and an empty extracted url count as unparseable and yield DataFailure.
        val extractedUrl = parserRepository.extractUrl(params)
        return if (extractedUrl.isNullOrEmpty()) {
            Resource.Error(Failure.DataFailure)
        } else {
            Resource.Success(extractedUrl)
        }
    }
}
