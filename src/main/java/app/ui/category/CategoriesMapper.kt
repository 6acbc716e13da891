/*
 * Turns a nullable list of category entities into UI Category models, passing null straight
 * through.
 */
package app.ui.category

import app.model.CategoryEntity
import app.model.toCategory
import com.velsario.mylinks.model.Category

internal object CategoriesMapper : (List<CategoryEntity>?) -> List<Category>? {
    override fun invoke(categories: List<CategoryEntity>?): List<Category>? =
        categories?.map { categoryEntity -> categoryEntity.toCategory() }
}
