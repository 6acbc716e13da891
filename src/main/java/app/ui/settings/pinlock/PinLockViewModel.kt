/*
 * Carries the PIN screen's mode and its save and verify use cases. It also exposes observable
 * message and subtitle text and a save event holding a Boolean result.
 */
package app.ui.settings.pinlock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.core.Resource
import app.domain.usecases.VerifyPinUseCase
import app.domain.usecases.SavePinUseCase
import kotlinx.coroutines.CoroutineScope
import com.velsario.mylinks.ui.settings.pinlock.PinLockMode

class PinLockViewModel(
        val mode: PinLockMode,
        scope: CoroutineScope?,
        val savePINUseCase: SavePinUseCase,
        val verifyPINUseCase: VerifyPinUseCase
) : BaseViewModel(null) {
    val mutableMessage = MutableLiveData<String>()
    val message : LiveData<String> = mutableMessage
    val mutableSubtitle = MutableLiveData<String>()
    val subtitle : LiveData<String> = mutableSubtitle

    init {
        // Both texts start empty so observers receive a non-null string as soon as they attach.
        mutableMessage.value = ""
        mutableSubtitle.value = ""
    }

    /**
     * PostBooleanEventFunction and PostVerifyResultFunction write here, each wrapping its Boolean
     * in Resource.Success.
     */
    val mutableSaveEvent = MutableLiveData<Resource<Boolean>>()
    val saveEvent : LiveData<Resource<Boolean>> = mutableSaveEvent
}
