package app.di.modules

import app.domain.usecases.VerifyPinUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless object passed directly as a factory definition; each call builds a new use case.
 */
object VerifyPinUseCaseDefinition : (Scope, DefinitionParameters) -> VerifyPinUseCase {
    /**
     * Resolves context provider and prefs from the scope; passed parameters are never read.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): VerifyPinUseCase {
        return VerifyPinUseCase(
            coroutineContextProvider = scope.get(),
            prefRepo = scope.get(),
        )
    }
}
