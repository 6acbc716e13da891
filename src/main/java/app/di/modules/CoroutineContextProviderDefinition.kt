package app.di.modules

import app.core.CoroutineContextProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory that builds a new CoroutineContextProvider; it reads nothing from the scope or the
 * definition parameters.
 */
internal class CoroutineContextProviderDefinition : Function2<Scope, DefinitionParameters, CoroutineContextProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoroutineContextProvider {
        // Each call returns a new provider, though every provider yields the same dispatcher.
        return CoroutineContextProvider()
    }

    /**
     * Shared stateless instance used for module registration.
     */
    companion object {
        @JvmField
        val instance = CoroutineContextProviderDefinition()
    }
}
