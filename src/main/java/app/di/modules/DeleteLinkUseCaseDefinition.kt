/*
 * Koin definition that builds the delete-link use case from two dependencies resolved from the
 * scope each time it runs. Injection parameters are ignored.
 */
package app.di.modules

import app.domain.usecases.DeleteLinkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DeleteLinkUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteLinkUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteLinkUseCase {
        return DeleteLinkUseCase(scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = DeleteLinkUseCaseDefinition()
    }
}
