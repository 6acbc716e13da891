package app.di.modules

import app.domain.usecases.SavePinUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless object passed directly as a factory definition; each call builds a new use case.
 */
object SavePinUseCaseDefinition : (Scope, DefinitionParameters) -> SavePinUseCase {
    /**
     * Needs a context provider and a prefs binding registered in the resolving scope.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SavePinUseCase {
        return SavePinUseCase(
            coroutineContextProvider = scope.get(),
            prefRepo = scope.get()
        )
    }
}
