/*
 * Returns every category from the category repository wrapped in Success; NoParams is ignored and
 * repository exceptions pass through uncaught.
 */
package app.domain.usecases

import app.core.Resource
import app.core.CoroutineContextProvider
import app.model.CategoryEntity
import app.repository.CategoryRepo

class GetCategoriesUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val categoryRepository: CategoryRepo,
) : UseCase<Resource<List<CategoryEntity>>, UseCase.NoParams>(coroutineContextProvider) {

    override suspend fun run(params: UseCase.NoParams): Resource<List<CategoryEntity>> =
        Resource.Success(categoryRepository.getAllCategories())
}
