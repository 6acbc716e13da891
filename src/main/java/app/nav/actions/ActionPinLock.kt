/*
 * Navigation direction for the PIN lock action. It bundles a PinLockMode under "mode" and an
 * integer request code under "request".
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velsario.mylinks.R
import com.velsario.mylinks.ui.settings.pinlock.PinLockMode
import java.io.Serializable

data class ActionPinLock(
    val mode: PinLockMode,
    val request: Int
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, then Serializable; a mode type matching neither throws before
        // the request code is written.
        if (Parcelable::class.java.isAssignableFrom(PinLockMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinLockMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(
                PinLockMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Any Int, including zero or a negative value, is stored unchanged under "request".
        result.putInt("request", this.request)
        return result
    }

    override fun getActionId() = R.id.action_pin_lock
}
