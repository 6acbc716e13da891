/*
 * Koin definition that builds the favourite links view model with a null scope and the
 * favourite-links use case, resolved from the calling scope each time it runs.
 */
package app.di.modules

import app.favourites.FavouriteLinksViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavouriteLinksViewModelDefinition : (Scope, DefinitionParameters) -> FavouriteLinksViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): FavouriteLinksViewModel {
        return FavouriteLinksViewModel(
            scope = null,
            getFavouriteLinksUseCase = scope.get(),
        )
    }
}
