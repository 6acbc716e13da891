/*
 * Builds `LinkRepositoryImpl` for Koin, filling its two dependencies from the graph.
 */
package app.di.modules

import app.data.repository.LinkRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class LinkRepositoryDefinition : Function2<Scope, DefinitionParameters, LinkRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LinkRepositoryImpl {
        // Each `scope.get()` takes its type from the matching constructor parameter. Both types
        // must be registered, or resolution fails when the repository is first requested.
        return LinkRepositoryImpl(scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = LinkRepositoryDefinition()
    }
}
