/*
 * Koin definition that builds the PIN lock view model from a PinLockMode passed as the first
 * injection parameter and from the save and verify PIN use cases resolved from the scope.
 */
package app.di.modules

import app.ui.settings.pinlock.PinLockViewModel
import com.velsario.mylinks.ui.settings.pinlock.PinLockMode
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PinLockViewModelDefinition : (Scope, DefinitionParameters) -> PinLockViewModel {

    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PinLockViewModel {
        // Fails if the caller passes no parameter, or a first parameter that is not a PinLockMode.
        val mode: PinLockMode = parameters.component1()
        return PinLockViewModel(
            mode = mode,
            scope = null,
            savePINUseCase = scope.get(),
            verifyPINUseCase = scope.get(),
        )
    }
}
