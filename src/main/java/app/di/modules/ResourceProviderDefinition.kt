package app.di.modules

import android.content.Context
import app.data.repository.CategoryRepoImpl as ResourceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ResourceProviderDefinition : Function2<Scope, DefinitionParameters, ResourceProvider> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ResourceProvider {
        // The first argument is resolved by type; the second is the Resources of the scope's
        // Context.
        return ResourceProvider(p1.get(), p1.get<Context>().resources)
    }

    companion object {
        @JvmField
        val instance = ResourceProviderDefinition()
    }
}
