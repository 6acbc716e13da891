/*
 * Koin definition for the import use case. It resolves four constructor arguments from the scope
 * by parameter type each time it runs and ignores injection parameters.
 */
package app.di.modules

import app.domain.usecases.ImportDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ImportDataUseCaseDefinition : Function2<Scope, DefinitionParameters, ImportDataUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImportDataUseCase {
        return ImportDataUseCase(scope.get(), scope.get(), scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = ImportDataUseCaseDefinition()
    }
}
