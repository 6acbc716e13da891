/*
 * Koin definition that builds the history view model with a null scope argument. The get and clear
 * histories use cases and the preferences repository are all resolved from the scope.
 */
package app.di.modules

import app.ui.history.HistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HistoryViewModelDefinition : (Scope, DefinitionParameters) -> HistoryViewModel {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): HistoryViewModel {
        return HistoryViewModel(
            scope = null,
            getHistoriesUseCase = scope.get(),
            clearHistoriesUseCase = scope.get(),
            prefRepo = scope.get()
        )
    }
}
