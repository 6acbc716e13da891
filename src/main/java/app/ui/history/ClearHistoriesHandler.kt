package app.ui.history

import app.core.Resource

// Replaces the histories with an empty successful result once they are cleared.
internal class ClearHistoriesHandler(
    private val viewModel: HistoryViewModel
) : (Resource<Unit>) -> Unit {

    /**
     * The result is not inspected, so an error or loading state from clearing still shows an empty
     * successful list.
     */
    override fun invoke(result: Resource<Unit>) {
        viewModel._histories.value = Resource.Success(emptyList())
    }
}
