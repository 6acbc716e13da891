/*
 * Holds a one-shot save event for PIN changes; mutableSaveEvent is written and saveEvent exposes
 * the same object read-only.
 */
package app.ui.settings.pinlock

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.SavePinUseCase
import common.livedata.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope

class PinChangeViewModel(
        scope: CoroutineScope?, val savePINUseCase: SavePinUseCase
) : BaseViewModel(null) {
    val mutableSaveEvent = SingleLiveEvent<Resource<Unit>>()
    val saveEvent: LiveData<Resource<Unit>> = mutableSaveEvent
}
