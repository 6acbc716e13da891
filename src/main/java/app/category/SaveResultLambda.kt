/*
 * Stores each save result as the value of the view model's saveResult event.
 */
package app.category

import app.core.Resource

class SaveResultLambda (
  private val viewModel: CategoryViewModel
) : (Resource<Unit>) -> Unit {
  override fun invoke(result: Resource<Unit>) {
    viewModel.saveResult.value = result
  }
}
