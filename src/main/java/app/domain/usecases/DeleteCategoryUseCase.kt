/*
 * Deletes the category with the given Long id through the category repository, and returns Success
 * once that call comes back.
 */
package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.repository.CategoryRepo

class DeleteCategoryUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val categoryRepository: CategoryRepo
) : UseCase<Resource<Unit>, Long>(coroutineContextProvider) {

    override suspend fun run(params: Long): Resource<Unit> {
        categoryRepository.deleteCategory(params)
        return Resource.Success(Unit)
    }
}
