package app.di.modules

import app.domain.usecases.GetFavouriteLinksUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Stateless singleton; named arguments keep each lookup tied to its parameter even if the
 * constructor order changes.
 */
object GetFavouriteLinksUseCaseDefinition : (Scope, DefinitionParameters) -> GetFavouriteLinksUseCase {
    /**
     * Both dependencies come from the scope, so a missing context provider or link repository
     * fails at first resolution.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GetFavouriteLinksUseCase {
        return GetFavouriteLinksUseCase(
            coroutineContextProvider = scope.get(),
            linkRepository = scope.get()
        )
    }
}
