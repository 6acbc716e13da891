package app.di.modules

import app.domain.usecases.SaveCategoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless object passed directly as a factory definition; parameters passed by the caller are
 * never read.
 */
object SaveCategoryUseCaseDefinition : (Scope, DefinitionParameters) -> SaveCategoryUseCase {
    /**
     * Resolves the context provider and category repository from the scope on each creation.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SaveCategoryUseCase {
        return SaveCategoryUseCase(
            coroutineContextProvider = scope.get(),
            categoryRepo = scope.get(),
        )
    }
}
