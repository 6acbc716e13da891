package app.di.modules

import app.domain.usecases.PrefCheckUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoryRepositoryDefinition2 : (Scope, DefinitionParameters) -> PrefCheckUseCase {
    /**
     * Resolves state holder and prefs from the scope; passed parameters are never read.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): PrefCheckUseCase {
        return PrefCheckUseCase(
            coroutineContextProvider = p1.get(),
            prefRepo = p1.get(),
        )
    }
}
