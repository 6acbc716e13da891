package app.di.modules

import app.domain.usecases.GetPinUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless object passed directly as a factory definition; each call builds a new use case.
 */
object GetPinUseCaseDefinition : (Scope, DefinitionParameters) -> GetPinUseCase {
    /**
     * Pulls context provider and prefs from the scope; parameters are unused.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GetPinUseCase {
        return GetPinUseCase(
            coroutineContextProvider = scope.get(),
            prefRepo = scope.get()
        )
    }
}
