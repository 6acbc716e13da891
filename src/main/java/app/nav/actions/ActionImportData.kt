/*
 * Navigation direction for the import action. It carries the input file's Uri and a password
 * string in one Bundle, under "inputFile" and "password".
 */
package app.nav.actions

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velsario.mylinks.R
import java.io.Serializable

data class ActionImportData(
    val inputFile: Uri,
    val password: String
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so the file is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("inputFile", this.inputFile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("inputFile", this.inputFile as Serializable)
        } else {
            throw UnsupportedOperationException(
                Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Stored with putString as given; an empty password is passed on unchanged, with no check
        // here.
        result.putString("password", this.password)
        return result
    }

    /**
     * The action id that the navigation graph resolves to the import destination.
     */
    override fun getActionId() = R.id.action_import_data
}
