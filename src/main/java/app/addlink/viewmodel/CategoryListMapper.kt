/*
 * Maps a nullable list of category entities to model categories, passing null through, for
 * Resource.map.
 */
package app.addlink.viewmodel

import app.model.CategoryEntity
import app.model.toCategory
import com.velsario.mylinks.model.Category

object CategoryListMapper : Function1<List<CategoryEntity>?, List<Category>?> {
    override fun invoke(categories: List<CategoryEntity>?): List<Category>? {
        return categories?.map { it.toCategory() }
    }

}
