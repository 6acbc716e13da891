/*
 * Koin definition for the export use case. Its five constructor arguments are each resolved from
 * the scope by parameter type whenever the definition runs, and injection parameters are ignored.
 */
package app.di.modules

import app.domain.usecases.ExportDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ExportDataUseCaseDefinition : Function2<Scope, DefinitionParameters, ExportDataUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExportDataUseCase {
        return ExportDataUseCase(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = ExportDataUseCaseDefinition()
    }
}
