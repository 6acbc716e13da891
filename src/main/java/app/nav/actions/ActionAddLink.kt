/*
 * Navigation direction for the add-link action. It packs the given Link into a Bundle under the
 * "link" key and throws UnsupportedOperationException when Link is neither Parcelable nor
 * Serializable.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velsario.mylinks.R
import com.velsario.mylinks.model.Link
import java.io.Serializable

data class ActionAddLink(
    val link: Link
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Link::class.java)) {
            result.putParcelable("link", this.link as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Link::class.java)) {
            result.putSerializable("link", this.link as Serializable)
        } else {
            throw UnsupportedOperationException(
                Link::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun getActionId() = R.id.action_add_link
}
