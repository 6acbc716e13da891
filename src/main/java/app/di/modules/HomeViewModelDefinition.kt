/*
 * Koin definition that constructs a CategoryViewModel, taking its categories use case from the
 * resolving scope.
 */
package app.di.modules

import app.ui.category.CategoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeViewModelDefinition : (Scope, DefinitionParameters) -> CategoryViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoryViewModel {
        // Parameters given at injection are ignored, and the view model's own scope argument is
        // always null.
        return CategoryViewModel(
            scope = null,
            getCategoriesUseCase = scope.get(),
        )
    }
}
