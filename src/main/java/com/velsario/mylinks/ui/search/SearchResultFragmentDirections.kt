/*
 * Builds the navigation action from search results to the add-link form, carrying the chosen link
 * as its argument.
 */
package com.velsario.mylinks.ui.search

import androidx.navigation.NavDirections
import app.nav.actions.ActionAddLink
import com.velsario.mylinks.model.Link

class SearchResultFragmentDirections private constructor() {
    companion object {
        fun actionSearchResultFragmentToAddLinkFragment(link: Link): NavDirections = ActionAddLink(link)
    }
}
