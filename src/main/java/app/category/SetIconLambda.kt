/*
 * Sets the icon on the given category in place and returns the same instance.
 */
package app.category

import com.velsario.mylinks.model.Category

class SetIconLambda(private val icon: String) : (Category) -> Category {
  override fun invoke(category: Category) : Category {
    category.icon = icon
    return category
  }
}
