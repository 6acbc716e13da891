package app.ui.history

import app.core.Resource

// Replaces the histories with an empty successful result once they are cleared.
internal class ClearHistoriesHandler(
    private val viewModel: HistoryViewModel
) : (Resource<Unit>) -> Unit {

    /**
     * Only a successful clear empties the list; an error or loading state keeps the histories shown.
     */
    override fun invoke(result: Resource<Unit>) {
        if (result is Resource.Success) viewModel._histories.value = Resource.Success(emptyList())
    }
}
