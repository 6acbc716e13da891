/*
 * Dispatches a numeric option through the owner's fragment, either navigating to PIN creation,
 * triggering a reset on its change view model, or confirming and leaving.
 */
package app.ui.settings.pinlock

import app.nav.actions.ActionPinLock
import com.velsario.mylinks.util.safeNavigate
import com.velsario.mylinks.util.showToast
import com.velsario.mylinks.R
import com.velsario.mylinks.ui.settings.pinlock.PinLockMode
import com.velsario.mylinks.ui.settings.pinlock.SettingPinLockFragment

/**
 * Handles a selected PIN option: 1 opens PIN creation, 2 resets the PIN,
 * 3 reports a changed PIN and navigates up.
 */
class PinLockOptionFunction(val owner: SettingPinLockFragment.PinLockOptionsListener) :
        (Int) -> Unit {
    override fun invoke(option: Int) {
        // Option values other than 1, 2 and 3 match no branch and do nothing.
        when (option) {
            1 -> {
                owner.fragment.navController.safeNavigate(
                        ActionPinLock(
                                PinLockMode.Create,
                                3
                        )
                )
            }
            2 -> {
                val pinChangeViewModel = owner.fragment.viewModel
                // The reset is requested by saving an empty string, and ResetPinEventFunction then
                // posts Success(Unit) to the view model's save event.
                pinChangeViewModel.savePINUseCase(pinChangeViewModel.viewModelScope, "",
                        ResetPinEventFunction(pinChangeViewModel)
                )
            }
            3 -> {
                owner.fragment.showToast(R.string.pin_is_changed)
                // After the confirmation toast, this leaves the current screen.
                owner.fragment.navController.navigateUp()
            }
        }
    }
}
