/*
 * Publishes a history load result to the view model's LiveData after mapping its link entities to
 * Link models.
 */
package app.ui.history

import app.core.Resource
import app.model.LinkEntity

internal class HistoriesResultHandler(
    private val viewModel: HistoryViewModel
) : (Resource<List<LinkEntity>?>) -> Unit {

    override fun invoke(result: Resource<List<LinkEntity>?>) {
        viewModel._histories.value = result
            .map(HistoryLinksMapper)
    }
}
