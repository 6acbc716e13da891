/*
 * Builds the navigation action that opens the category details screen, carrying the chosen
 * category as its argument.
 */
package com.velsario.mylinks.ui.home

import androidx.navigation.NavDirections
import app.nav.actions.ActionCategoryDetails
import com.velsario.mylinks.model.Category

class HomeFragmentDirections private constructor() {
    companion object {
        fun actionCategoryDetails(category: Category): NavDirections = ActionCategoryDetails(category)
    }
}
