/*
 * Create sets a new PIN with confirmation; Auth checks an entered one.
 */
package com.velsario.mylinks.ui.settings.pinlock

import androidx.annotation.Keep

@Keep
enum class PinLockMode {
    Create, Auth
}
