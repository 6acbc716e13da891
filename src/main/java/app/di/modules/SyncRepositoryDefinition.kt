package app.di.modules

import app.domain.usecases.SavePrefUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SyncRepositoryDefinition : (Scope, DefinitionParameters) -> SavePrefUseCase {
    /**
     * Needs a state holder and a prefs binding registered in the resolving scope.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): SavePrefUseCase {
        return SavePrefUseCase(
            coroutineContextProvider = p1.get(),
            prefRepo = p1.get()
        )
    }
}
