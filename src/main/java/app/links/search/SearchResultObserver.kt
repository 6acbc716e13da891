/*
 * Converts each search result's entities to links and posts them to the view model's LiveData,
 * which requires the main thread.
 */
package app.links.search

import app.core.Resource
import app.model.LinkEntity

class SearchResultObserver(
    private val viewModel: LinkSearchViewModel
) : (Resource<List<LinkEntity>?>) -> Unit {
    override fun invoke(input: Resource<List<LinkEntity>?>) {
        viewModel.mutableLinks.value = input.map(LinkListMapper)
    }
}
