/*
 * Sets the title on the given category in place and returns the same instance.
 */
package app.category

import com.velsario.mylinks.model.Category

class SetTitleLambda (private val title: String) : (Category) -> Category {
  override fun invoke(category: Category) : Category {
    category.title = title
    return category
  }
}
