/*
 * Koin definition for the primary-category use case. Each call resolves the coroutine context
 * provider and the category repository afresh from the scope and ignores injection parameters.
 */
package app.di.modules

import app.domain.usecases.GetPrimaryCategoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetPrimaryCategoryUseCaseDefinition : (Scope, DefinitionParameters) -> GetPrimaryCategoryUseCase {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GetPrimaryCategoryUseCase {
        return GetPrimaryCategoryUseCase(
            coroutineContextProvider = scope.get(),
            categoryRepo = scope.get()
        )
    }
}
