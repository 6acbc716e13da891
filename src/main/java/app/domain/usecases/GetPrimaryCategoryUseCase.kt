package app.domain.usecases

import app.core.CoroutineContextProvider
import app.model.CategoryEntity
import app.repository.CategoryRepo

/**
 * Takes no input; the result type stays nullable to match getPrimaryCategory.
 */
class GetPrimaryCategoryUseCase(
    coroutineContextProvider: CoroutineContextProvider,
    private val categoryRepo: CategoryRepo
) : UseCase<CategoryEntity?, UseCase.NoParams>(coroutineContextProvider) {

    /**
     * Returns the primary category unwrapped, or null when none is marked primary.
     */
    override suspend fun run(params: NoParams) = categoryRepo.getPrimaryCategory()

}
