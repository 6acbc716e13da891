package app.domain.usecases

import app.core.StateHolder
import app.model.CategoryEntity
import app.repository.CategoryDao

class GetCategoriesUseCase2(
    coroutineContextProvider: StateHolder,
    private val categoryRepo: CategoryDao
) : UseCase<CategoryEntity?, UseCase.NoParams>(coroutineContextProvider) {

    /**
     * Returns the dao's primary-category list unwrapped; an empty list passes through as is.
     */
    override suspend fun run(params: NoParams) = categoryRepo.getPrimaryCategory()

}
