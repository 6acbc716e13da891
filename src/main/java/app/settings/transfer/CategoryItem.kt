/*
 * Pairs a category with a selection flag that starts as false.
 */
package app.settings.transfer

import com.velsario.mylinks.model.Category

internal data class CategoryItem(
    var isSelected: Boolean = false,
    val category: Category
)
