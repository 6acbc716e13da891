/*
 * Koin definition for the encrypted import use case. It is built from four dependencies that Koin
 * resolves from the scope by constructor parameter type, and injection parameters are ignored.
 */
package app.di.modules

import app.domain.usecases.ImportEncryptedUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ImportEncryptedUseCaseDefinition : Function2<Scope, DefinitionParameters, ImportEncryptedUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ImportEncryptedUseCase {
        return ImportEncryptedUseCase(scope.get(), scope.get(), scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = ImportEncryptedUseCaseDefinition()
    }
}
