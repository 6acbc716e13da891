package app.di.modules

import app.core.StateHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory that builds a new StateHolder; it reads nothing from the scope or the definition
 * parameters.
 */
internal class LinkStoreDefinition : Function2<Scope, DefinitionParameters, StateHolder> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): StateHolder {
        return StateHolder()
    }

    companion object {
        @JvmField
        val instance = LinkStoreDefinition()
    }
}
