/*
 * Koin definition that builds the category details view model from a Category passed at injection
 * and three use cases resolved from the scope.
 */
package app.di.modules

import app.category.details.CategoryDetailsViewModel
import com.velsario.mylinks.model.Category
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoryDetailsViewModelDefinition : (Scope, DefinitionParameters) -> CategoryDetailsViewModel {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CategoryDetailsViewModel {
        // component1 reads the first injection parameter. A call with no parameter, or with a
        // parameter that is not a Category, fails here.
        val category: Category = parameters.component1()

        return CategoryDetailsViewModel(
            scope = null,
            argCategory = category,
            getLinksUseCase = scope.get(),
            deleteCategoryUseCase = scope.get(),
            deleteLinkUseCase = scope.get(),
        )
    }
}
