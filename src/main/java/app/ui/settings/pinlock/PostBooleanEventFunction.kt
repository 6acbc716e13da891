/*
 * Posts the given Boolean to the view model's save event as Resource.Success.
 */
package app.ui.settings.pinlock

import app.core.Resource

class PostBooleanEventFunction(val viewModel : PinLockViewModel) : (Boolean) -> Unit {
    override fun invoke(p: Boolean) {
        viewModel.mutableSaveEvent.value = Resource.Success(p)
    }
}
