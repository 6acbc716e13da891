package app.di.modules

import app.domain.usecases.ExportDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds ExportDataUseCase from five scope lookups; each get() resolves by the constructor
 * parameter's inferred type.
 */
internal class ExportDataUseCaseDefinition : Function2<Scope, DefinitionParameters, ExportDataUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ExportDataUseCase {
        return ExportDataUseCase(p1.get(), p1.get(), p1.get(), p1.get(), p1.get())
    }

    companion object {
        @JvmField
        val instance = ExportDataUseCaseDefinition()
    }
}
