/*
 * Koin definition that builds the categories use case from two dependencies resolved from the
 * scope by constructor parameter type. Injection parameters are never read.
 */
package app.di.modules

import app.domain.usecases.GetCategoriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetCategoriesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCategoriesUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCategoriesUseCase {
        return GetCategoriesUseCase(scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = GetCategoriesUseCaseDefinition()
    }
}
