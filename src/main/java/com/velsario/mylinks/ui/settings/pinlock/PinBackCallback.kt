package com.velsario.mylinks.ui.settings.pinlock

import androidx.activity.OnBackPressedCallback

/**
 * When enabled, this callback blocks back navigation entirely.
 */
class PinBackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    // Consumes the back press without navigating
    override fun handleOnBackPressed() {}
}
