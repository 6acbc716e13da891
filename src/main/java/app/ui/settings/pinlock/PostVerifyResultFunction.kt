/*
 * Wraps a PIN verification result in Resource.Success and sets it with setValue, so it must run on
 * the main thread.
 */
package app.ui.settings.pinlock

import app.core.Resource

class PostVerifyResultFunction(private val viewModel: PinLockViewModel) : (Boolean) -> Unit {
    override fun invoke(pinVerified: Boolean) {
        viewModel.mutableSaveEvent.value = Resource.Success(pinVerified)
    }
}
