/*
 * Forwards each export use case result to the view model's one-shot export event.
 */
package app.settings.transfer

import app.core.Resource

class ExportResultObserver(
    private val viewModel: ExportDataViewModel
) : (Resource<Unit>) -> Unit {
    override fun invoke(input: Resource<Unit>) {
        viewModel.exportEvent.value = input
    }
}
