/*
 * Decrypts an exported backup file with a password and parses it into categories, preparing each
 * link for re-import without saving anything. Failed decryption yields DataFailure and an
 * unparseable payload yields ParseFailure, while failures from reading the file propagate to the
 * caller.
 */
package app.domain.usecases

import app.core.Failure
import app.core.Resource
import app.core.CoroutineContextProvider
import app.model.CategoryEntity
import app.model.ExportedData
import app.repository.FileStore
import app.repository.ParserRepository
import app.repository.StringCipher

class ImportEncryptedUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val ioRepo: FileStore,
    private val parserRepo: ParserRepository,
    private val cryptoRepo: StringCipher
) : UseCase<Resource<List<CategoryEntity>>, ImportEncryptedUseCase.Params>(coroutineContextProvider) {

    data class Params(val password: String, val inputFile: String)

    override suspend fun run(params: Params): Resource<List<CategoryEntity>> {
        val input = ioRepo.readFile(params.inputFile)
        val rawContent = cryptoRepo.decrypt(input, params.password)
                ?: return Resource.Error(Failure.DataFailure)
        val exportedData = (parserRepo.readValue(rawContent, ExportedData::class.java))
            ?: return Resource.Error(Failure.ParseFailure)
        /**
         * Any throwable while preparing links, such as one from fetchMetadata, is reported as
         * NetworkFailure, and the partly modified data is not returned.
         */
        try {
            for (category in exportedData.data) {

                for (link in category.links) {
                    link.id = 0L
                    // Links keep pointing at their category's id from the export.
                    link.catId = category.id
                    parserRepo.fetchMetadata(link)
                    // Both timestamps share one reading of the clock per link.
                    val time = System.currentTimeMillis()
                    link.lastAccessTime = time
                    link.createdTime = time
                }
            }
            return Resource.Success(exportedData.data)
        } catch (ex: Throwable) {
            return Resource.Error(Failure.NetworkFailure)
        }
    }
}
