/*
 * Koin definition that builds the link search view model from the search-links and delete-link use
 * cases resolved from the scope, passing null for its scope argument.
 */
package app.di.modules

import app.links.search.LinkSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LinkSearchViewModelDefinition : (Scope, DefinitionParameters) -> LinkSearchViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LinkSearchViewModel {
        return LinkSearchViewModel(

            scope = null,
            searchLinksUseCase = scope.get(),

            deleteLinkUseCase = scope.get()
        )
    }
}
