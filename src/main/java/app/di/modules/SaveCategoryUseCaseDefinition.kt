package app.di.modules

import app.domain.usecases.SaveCategoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SaveCategoryUseCaseDefinition : (Scope, DefinitionParameters) -> SaveCategoryUseCase {
    /**
     * Resolves the context provider and category DAO from the scope on each creation.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): SaveCategoryUseCase {
        return SaveCategoryUseCase(
            coroutineContextProvider = p1.get(),
            categoryRepo = p1.get(),
        )
    }
}
