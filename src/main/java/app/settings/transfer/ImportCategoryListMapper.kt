/*
 * Maps a nullable parsed category entity list to categories, keeping the order and returning null
 * for null input.
 */
package app.settings.transfer

import app.model.CategoryEntity
import app.model.toCategory
import com.velsario.mylinks.model.Category

object ImportCategoryListMapper : (List<CategoryEntity>?) -> List<Category>? {
    override fun invoke(input: List<CategoryEntity>?): List<Category>? =
        input?.map(CategoryEntity::toCategory)
}
