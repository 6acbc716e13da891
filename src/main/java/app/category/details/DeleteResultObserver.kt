/*
 * Forwards every delete Resource unchanged into the view model's deleteResult event.
 */
package app.category.details

import app.core.Resource

class DeleteResultObserver(private val viewModel : CategoryDetailsViewModel) : (Resource<Unit>) -> Unit {
    override fun invoke(result : Resource<Unit>) { viewModel.deleteResult.value = result}
}
