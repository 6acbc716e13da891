/*
 * Navigation direction for the category details action. It requires a non-null Category, stored
 * under "category", and throws when that type cannot go into a Bundle.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velsario.mylinks.R
import com.velsario.mylinks.model.Category
import java.io.Serializable

data class ActionCategoryDetails(
    val category: Category
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            // Parcelable is preferred over Serializable when Category implements both.
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(
                Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * The navigation graph matches this action id to pick the destination, and the Bundle above
     * supplies its arguments.
     */
    override fun getActionId() = R.id.action_category_details
}
