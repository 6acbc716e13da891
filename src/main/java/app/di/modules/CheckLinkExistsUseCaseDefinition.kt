package app.di.modules

import app.domain.usecases.CheckLinkExistsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds CheckLinkExistsUseCase from two scope lookups resolved by the constructor parameter
 * types.
 */
internal class CheckLinkExistsUseCaseDefinition : Function2<Scope, DefinitionParameters, CheckLinkExistsUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CheckLinkExistsUseCase {
        return CheckLinkExistsUseCase(p1.get(), p1.get())
    }

    companion object {
        @JvmField
        val instance = CheckLinkExistsUseCaseDefinition()
    }
}
