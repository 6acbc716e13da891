/*
 * Builds an encrypted export of the given categories. Each category is filled with its links from
 * the repository, the set is serialised to JSON as ExportedData, encrypted with the password and
 * written to the output path. A null from encryption yields StorageFailure, and an IOException
 * from writing yields ErrorExportFile with its message; other exceptions are not caught here.
 */
package app.domain.usecases

import app.core.Failure
import app.core.Resource
import app.core.CoroutineContextProvider
import app.model.CategoryEntity
import app.model.ExportedData
import app.repository.FileStore
import app.repository.ParserRepository
import app.repository.LinkRepository
import app.repository.StringCipher
import java.io.IOException

class ExportDataUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val linkRepository: LinkRepository,
    private val parserRepository: ParserRepository,
    private val ioRepository: FileStore,
    private val cryptoRepository: StringCipher,
) : UseCase<Resource<Unit>, ExportDataUseCase.Params>(coroutineContextProvider) {

    data class Params(
        val password: String,
        val outPutFile: String,
        val categories: List<CategoryEntity>,
    )

    override suspend fun run(params: Params): Resource<Unit> {
        val(password, outPutFile, categories) = params

        /**
         * This assigns to the caller's CategoryEntity objects, so their links stay set after the
         * call.
         */
        categories.forEach {
            it.links = linkRepository.getLinksByCategoryId(it.id)
        }

        val data = parserRepository.toJson(ExportedData(data = categories))
        val encryptedData = cryptoRepository.encrypt(data, password)
        if (encryptedData == null) return Resource.Error(Failure.StorageFailure)

        return try {
            ioRepository.writeFile(encryptedData, outPutFile)
            Resource.Success(Unit)
        } catch (e: IOException) {
            Resource.Error(Failure.ErrorExportFile(e.message))
        }
    }
}
