package app.di.modules

import app.domain.usecases.GetCategoriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetCategoriesUseCase from two scope lookups resolved by the constructor parameter types.
 */
internal class GetCategoriesUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCategoriesUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetCategoriesUseCase {
        return GetCategoriesUseCase(p1.get(), p1.get())
    }

    companion object {
        @JvmField
        val instance = GetCategoriesUseCaseDefinition()
    }
}
