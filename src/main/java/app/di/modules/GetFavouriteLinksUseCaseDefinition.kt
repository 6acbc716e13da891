package app.di.modules

import app.domain.usecases.GetFavouriteLinksUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetFavouriteLinksUseCaseDefinition : (Scope, DefinitionParameters) -> GetFavouriteLinksUseCase {
    /**
     * Both dependencies come from the scope, so a missing context provider or link DAO fails at first
     * resolution.
     */
    override operator fun invoke(p1: Scope, p2: DefinitionParameters): GetFavouriteLinksUseCase {
        return GetFavouriteLinksUseCase(
            coroutineContextProvider = p1.get(),
            linkRepository = p1.get()
        )
    }
}
