package app.ui.settings.pinlock

import app.core.Resource

/**
 * Ignores the boolean outcome and always posts Success(Unit), because the event carries Unit.
 */
class ResetPinEventFunction(val viewModel: PinChangeViewModel) : (Boolean) -> Unit {
    override fun invoke(isSaved: Boolean) {
        viewModel.mutableSaveEvent.value = Resource.Success(Unit)
    }
}
