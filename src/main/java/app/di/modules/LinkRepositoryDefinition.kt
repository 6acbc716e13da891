package app.di.modules

import app.data.repository.LinkRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds LinkRepositoryImpl from two scope lookups; its binding and lifetime are set where this
 * definition is registered.
 */
internal class LinkRepositoryDefinition : Function2<Scope, DefinitionParameters, LinkRepositoryImpl> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): LinkRepositoryImpl {
        return LinkRepositoryImpl(p1.get(), p1.get())
    }

    companion object {
        @JvmField
        val instance = LinkRepositoryDefinition()
    }
}
