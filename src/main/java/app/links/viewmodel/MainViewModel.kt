/*
 * Backs the main links screen. On construction it runs the startup use case and loads the stored
 * PIN, which sets pinEnabled; pinEnabled and pinUnlocked together drive canOpenLock. extractLink
 * reports each parse through linkResult. The favourite and access-time methods pass link data to
 * their use cases on viewModelScope.
 */
package app.links.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import common.livedata.SingleLiveEvent
import app.core.Resource
import app.repository.Preferences
import app.domain.usecases.GetPinUseCase
import app.domain.usecases.ParseLinkUseCase
import app.domain.usecases.StartUpUseCase
import app.domain.usecases.ToggleLinkFavouriteUseCase
import app.domain.usecases.UpdateLinkAccessTimeUseCase
import app.domain.usecases.UseCase
import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import com.velsario.mylinks.model.Link

class MainViewModel(
    scope: CoroutineScope?,
    startUpUseCase: StartUpUseCase,
    private val updateLinkAccessTimeUseCase: UpdateLinkAccessTimeUseCase,
    private val extractLinkUseCase: ParseLinkUseCase,
    private val toggleLinkFavouriteUseCase: ToggleLinkFavouriteUseCase,
    getPINUseCase: GetPinUseCase,
    private val prefRepo: Preferences
) : BaseViewModel(null) {

    private val linkResultEvent = SingleLiveEvent<Resource<String>>()
    val linkResult: LiveData<Resource<String>> = linkResultEvent

    val pinEnabled = MutableLiveData<Boolean>()
    val pinUnlocked = MutableLiveData<Boolean>()
    val lockState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    // True while a PIN is set and the app has not been unlocked yet
    val canOpenLock: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(pinEnabled) {
            // Elvis binds tighter than &&, so this reads (enabled ?: false) && !(unlocked ?:
            // false); with pinEnabled true and pinUnlocked never set, it yields true && !false =
            // true.
            value = pinEnabled.value ?: false && !(pinUnlocked.value ?: false)
        }
        // The same formula is repeated here so that a change to either source recomputes the
        // value.
        addSource(pinUnlocked) {
            value = pinEnabled.value ?: false && !(pinUnlocked.value ?: false)
        }
    }

    init {
        startUpUseCase(viewModelScope, UseCase.NoParams)
        // A blank or empty PIN counts as no PIN, so pinEnabled becomes false.
        getPINUseCase(viewModelScope, UseCase.NoParams) { pinCode -> pinEnabled.value = pinCode.isNotBlank() }
    }

    fun extractLink(text: String) {
        // Blank input skips the use case and reports Success with an empty string at once;
        // otherwise Loading is posted first and then replaced by the use case's result.
        if (text.isBlank()) {
            linkResultEvent.value = Resource.Success("")
        } else {
            linkResultEvent.value = Resource.Loading()
            extractLinkUseCase(viewModelScope, text) { linkResultEvent.value = it }
        }
    }

    fun isShowLinkImage(): Boolean = prefRepo.isShowLinkImage()

    fun toggleFavourite(link: Link) {
        toggleLinkFavouriteUseCase(
            viewModelScope,
            ToggleLinkFavouriteUseCase.Param(link.id, link.isFavourite)
        )
    }

    fun updateAccessTime(linkId: Long) {
        updateLinkAccessTimeUseCase(
            viewModelScope,
            UpdateLinkAccessTimeUseCase.Params(linkId)
        )
    }
}
