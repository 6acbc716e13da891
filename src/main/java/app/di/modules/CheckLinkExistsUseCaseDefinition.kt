/*
 * Koin definition that builds the link-existence use case from two dependencies resolved from the
 * scope by constructor parameter type. Injection parameters are ignored.
 */
package app.di.modules

import app.domain.usecases.CheckLinkExistsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CheckLinkExistsUseCaseDefinition : Function2<Scope, DefinitionParameters, CheckLinkExistsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckLinkExistsUseCase {
        return CheckLinkExistsUseCase(scope.get(), scope.get())
    }

    companion object {
        @JvmField
        val instance = CheckLinkExistsUseCaseDefinition()
    }
}
