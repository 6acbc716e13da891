package app.di.modules

import app.domain.usecases.ClearHistoriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton passed straight to factory; both dependencies must already be bound when it
 * runs.
 */
object ClearHistoriesUseCaseDefinition : (Scope, DefinitionParameters) -> ClearHistoriesUseCase {
    /**
     * Resolves the context provider and link repository from the scope each time this definition
     * runs.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ClearHistoriesUseCase {
        return ClearHistoriesUseCase(
            coroutineContextProvider = scope.get(),
            linkRepository = scope.get(),
        )
    }
}
