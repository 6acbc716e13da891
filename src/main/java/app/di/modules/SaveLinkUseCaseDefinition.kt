/*
 * Koin definition that builds the save-link use case from three dependencies resolved from the
 * scope by constructor parameter type. Injection parameters are never read.
 */
package app.di.modules

import app.domain.usecases.SaveLinkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SaveLinkUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveLinkUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SaveLinkUseCase {
        return SaveLinkUseCase(scope.get(), scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = SaveLinkUseCaseDefinition()
    }
}
