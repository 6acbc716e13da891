package app.di.modules

import app.domain.usecases.GetPrefUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ImportDefinition : (Scope, DefinitionParameters) -> GetPrefUseCase {
    /**
     * Pulls state holder and prefs from the scope; parameters are unused.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): GetPrefUseCase {
        return GetPrefUseCase(
            coroutineContextProvider = p1.get(),
            prefRepo = p1.get()
        )
    }
}
