package app.domain.usecases

import app.core.Resource
import app.core.StateHolder
import app.repository.CategoryDao

class DeleteCategoryUseCase(
    coroutineContextProvider: StateHolder,
    private val categoryRepository: CategoryDao
) : UseCase<Resource<Unit>, Long>(coroutineContextProvider) {

    override suspend fun run(params: Long): Resource<Unit> {
        // Only the category row by this id is removed by this call.
        categoryRepository.deleteCategory(params)
        return Resource.Success(Unit)
    }
}
