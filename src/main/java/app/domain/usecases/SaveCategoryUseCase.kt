/*
 * Saves a category, inserting it when its id is zero or negative and updating it otherwise, and
 * rejects it with GenericFailure when another category already has the same title.
 */
package app.domain.usecases

import app.core.Failure
import app.core.Resource
import app.core.CoroutineContextProvider
import app.model.CategoryEntity
import app.repository.CategoryRepo

class SaveCategoryUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val categoryRepo: CategoryRepo
) : UseCase<Resource<Unit>, CategoryEntity>(coroutineContextProvider) {

    override suspend fun run(params: CategoryEntity): Resource<Unit> {
        val existing = categoryRepo.findCategoryByTitle(params.title)

        // A category may find itself: resaving category 5 finds id 5 and passes, while a new
        // category with id 0 and a taken title fails.
        if (existing != null && existing.id != params.id)
            return Resource.Error(Failure.GenericFailure)

        val time = System.currentTimeMillis()
        if (params.id <= 0) {
            // insert new category
            params.createdTime = time; params.lastModifiedTime = time
            categoryRepo.insertCategory(params)
        } else {
            // update existing category
            params.lastModifiedTime = time
            categoryRepo.updateCategory(params)
        }
        return Resource.Success(Unit)
    }
}
