/*
 * Rebuilds the required link navigation argument from a Bundle, throwing when the key is missing,
 * its value is null, or Link cannot travel in a Bundle.
 */
package app.addlink.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velsario.mylinks.model.Link
import java.io.Serializable

data class LinkFragmentArgs(val link: Link) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkFragmentArgs {
            // The class loader must be set before reading so the bundle can unmarshal the Link
            // class.
            bundle.classLoader = LinkFragmentArgs::class.java.classLoader
            val __link : Link?
            if (bundle.containsKey("link")) {
                // A Bundle only carries Parcelable or Serializable values, so any other Link type
                // is rejected before reading.
                if (Parcelable::class.java.isAssignableFrom(Link::class.java) || Serializable::class.java.isAssignableFrom(
                        Link::class.java
                    )
                ) {
                    __link = bundle.get("link") as Link?
                } else {
                    throw UnsupportedOperationException(Link::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still an error, because the link field
                // is non-null.
                if (__link == null) {
                    throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
            }
            return LinkFragmentArgs(__link)
        }
    }
}
