/*
 * Forwards each import use case result to the view model's one-shot import event.
 */
package app.settings.transfer

import app.core.Resource

class ImportResultObserver(
    private val viewModel: ImportDataViewModel
) : (Resource<Unit>) -> Unit {
    override fun invoke(input: Resource<Unit>) {
        viewModel.importEvent.value = input
    }
}
