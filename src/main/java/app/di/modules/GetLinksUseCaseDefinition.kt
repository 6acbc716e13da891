package app.di.modules

import app.domain.usecases.GetLinksUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetLinksUseCase from two scope lookups resolved by the constructor parameter types.
 */
internal class GetLinksUseCaseDefinition : Function2<Scope, DefinitionParameters, GetLinksUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetLinksUseCase {
        return GetLinksUseCase(p1.get(), p1.get())
    }

    companion object {
        @JvmField
        val instance = GetLinksUseCaseDefinition()
    }
}
