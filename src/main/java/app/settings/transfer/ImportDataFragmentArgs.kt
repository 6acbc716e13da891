/*
 * Holds the import screen's file URI and password and rebuilds them from a navigation Bundle. It
 * throws when either argument is missing or null.
 */
package app.settings.transfer

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ImportDataFragmentArgs(
    val inputFile: Uri,
    val password: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImportDataFragmentArgs {
            // Sets the class loader so the Uri Parcelable can be unmarshalled from the bundle.
            bundle.classLoader = ImportDataFragmentArgs::class.java.classLoader
            val __inputFile: Uri?
            if (bundle.containsKey("inputFile")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    // A key stored with a null value yields null here and is rejected below.
                    __inputFile = bundle.get("inputFile") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__inputFile == null) {
                    throw IllegalArgumentException("Argument \"inputFile\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null value throw different messages.
                throw IllegalArgumentException("Required argument \"inputFile\" is missing and does not have an android:defaultValue")
            }
            // Checks that the key is present. A key that is present but null passes this check and
            // then fails at the getString elvis below.
            if (bundle.containsKey("password").not()) {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            return ImportDataFragmentArgs(
                inputFile = __inputFile,
                password = bundle.getString("password")
                    ?: throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value."),
            )
        }
    }
}
