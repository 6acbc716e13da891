/*
 * Koin definition that builds the delete-category use case from two dependencies resolved from the
 * scope by parameter type. Injection parameters go unused, and modules register the instance
 * field.
 */
package app.di.modules

import app.domain.usecases.DeleteCategoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DeleteCategoryUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteCategoryUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteCategoryUseCase {
        return DeleteCategoryUseCase(scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = DeleteCategoryUseCaseDefinition()
    }
}
