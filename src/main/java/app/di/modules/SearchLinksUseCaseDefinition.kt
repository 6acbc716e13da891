/*
 * Koin definition that builds the search-links use case from two dependencies resolved from the
 * scope each time it runs. Injection parameters are ignored.
 */
package app.di.modules

import app.domain.usecases.SearchLinksUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class SearchLinksUseCaseDefinition : Function2<Scope, DefinitionParameters, SearchLinksUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchLinksUseCase {
        return SearchLinksUseCase(scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = SearchLinksUseCaseDefinition()
    }
}
