/*
 * Koin definition that builds the links use case from two dependencies resolved from the scope
 * each time it runs. Passed parameters are ignored.
 */
package app.di.modules

import app.domain.usecases.GetLinksUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetLinksUseCaseDefinition : Function2<Scope, DefinitionParameters, GetLinksUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLinksUseCase {
        return GetLinksUseCase(scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = GetLinksUseCaseDefinition()
    }
}
