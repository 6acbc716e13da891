/*
 * Rebuilds PinLock navigation arguments from a Bundle. The "mode" argument is required and must be
 * non-null, while "request" falls back to -1 when absent.
 */
package app.ui.settings.pinlock

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velsario.mylinks.ui.settings.pinlock.PinLockMode
import java.io.Serializable

data class PinLockFragmentArgs(
        val mode: PinLockMode,
        val request: Int = -1
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinLockFragmentArgs {
            // The class loader is set before any read so the bundle can unmarshal the PinLockMode
            // value stored under "mode".
            bundle.classLoader = PinLockFragmentArgs::class.java.classLoader
            val __mode : PinLockMode?
            if (bundle.containsKey("mode")) {
                // This checks the PinLockMode type rather than the stored value, so an unsupported
                // type fails before anything is read.
                if (Parcelable::class.java.isAssignableFrom(PinLockMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(PinLockMode::class.java)) {
                    __mode = bundle.get("mode") as PinLockMode?
                } else {
                    throw UnsupportedOperationException(PinLockMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__mode == null) {
                    throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle with only "mode" yields request -1, and one also holding request 3
            // yields 3.
            return PinLockFragmentArgs(__mode, if (bundle.containsKey("request")) {
                bundle.getInt("request")
            } else {
                -1
            })
        }
    }
}
