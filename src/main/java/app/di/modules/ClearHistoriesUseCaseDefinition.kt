package app.di.modules

import app.domain.usecases.ClearHistoriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ClearHistoriesUseCaseDefinition : (Scope, DefinitionParameters) -> ClearHistoriesUseCase {
    /**
     * Resolves the context provider and link DAO from the scope each time this definition runs.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): ClearHistoriesUseCase {
        return ClearHistoriesUseCase(
            coroutineContextProvider = p1.get(),
            linkRepository = p1.get(),
        )
    }
}
