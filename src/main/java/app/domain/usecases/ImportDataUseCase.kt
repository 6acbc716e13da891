/*
 * Imports a list of categories with their links into the repositories, handling title clashes with
 * existing categories according to the mode.
 */
package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.model.CategoryEntity
import app.model.LinkEntity
import app.repository.CategoryRepo
import app.repository.ParserRepository
import app.repository.LinkRepository

class ImportDataUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val categoryRepo: CategoryRepo,
    private val linkRepo: LinkRepository,
    private val parserRepo: ParserRepository
) : UseCase<Resource<Unit>, ImportDataUseCase.Params>(coroutineContextProvider) {

    data class Params(val categories: List<CategoryEntity>, val mode: Int)

    override suspend fun run(params: Params): Resource<Unit> {
        /**
         * Mode 1 skips the lookup, since it inserts every imported category regardless of its
         * title.
         */
        val categories = if (params.mode != 1) { categoryRepo.getAllCategories() } else { emptyList() }

        for (category in params.categories) {
            if (params.mode != 1) {
                // Matching is by exact title; in any mode other than 1 or 3, a clashing category
                // and its links are dropped.
                val existCategory = categories.find { it.title == category.title }
                if (existCategory == null) {
                    resetCategory(category)
                    addLinks(category.links, category.id)
                } else if (params.mode == 3) {
                    // merge the imported links into the existing category with the same title
                    addLinks(category.links, existCategory.id)
                }
            } else {
                resetCategory(category)
                addLinks(category.links, category.id)
            }
        }
        return Resource.Success(Unit)
    }

    /**
     * Clears the imported id and primary flag before insertion, mutating the caller's entity.
     */
    suspend fun resetCategory(category: CategoryEntity) {
        category.id = 0L
        category.isPrimary = false
        categoryRepo.insertCategory(category)
    }

    /**
     * Each link is mutated in place: its id is cleared, it is reassigned to categoryId, its
     * metadata is fetched, and its access and creation times are set to the same instant before
     * insertion.
     */
    suspend fun addLinks(links: List<LinkEntity>, categoryId: Long) {
        for (link in links) {
            link.id = 0L
            link.catId = categoryId
            parserRepo.fetchMetadata(link)
            val time = System.currentTimeMillis()
            link.lastAccessTime = time
            link.createdTime = time
            linkRepo.insertLink(link)
        }
    }
}
