/*
 * Publishes a category load result to the view model's LiveData after mapping its entity list to
 * Category models.
 */
package app.ui.category

import app.core.Resource
import app.model.CategoryEntity

internal class CategoriesResultHandler(
    private val viewModel: CategoryViewModel
) : (Resource<List<CategoryEntity>?>) -> Unit {
    override fun invoke(result: Resource<List<CategoryEntity>?>) {
        viewModel._categories.value = result
            .map(CategoriesMapper)
    }
}
