package app.di.modules

import app.domain.usecases.GetPinUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetPinUseCaseDefinition : (Scope, DefinitionParameters) -> GetPinUseCase {
    /**
     * Pulls context provider and prefs from the scope; parameters are unused.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): GetPinUseCase {
        return GetPinUseCase(
            coroutineContextProvider = p1.get(),
            prefRepo = p1.get()
        )
    }
}
