package app.di.modules

import app.domain.usecases.DeleteLinkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds DeleteLinkUseCase from two scope lookups resolved by the constructor parameter types.
 */
internal class DeleteLinkUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteLinkUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DeleteLinkUseCase {
        return DeleteLinkUseCase(p1.get(), p1.get())
    }

    companion object {
        @JvmField
        val instance = DeleteLinkUseCaseDefinition()
    }
}
