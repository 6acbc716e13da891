package app.di.modules

import app.domain.usecases.ImportEncryptedUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds ImportEncryptedUseCase from four scope lookups, each resolved by the constructor
 * parameter's type.
 */
internal class ImportEncryptedUseCaseDefinition : Function2<Scope, DefinitionParameters, ImportEncryptedUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ImportEncryptedUseCase {
        return ImportEncryptedUseCase(p1.get(), p1.get(), p1.get(), p1.get())
    }

    companion object {
        @JvmField
        val instance = ImportEncryptedUseCaseDefinition()
    }
}
