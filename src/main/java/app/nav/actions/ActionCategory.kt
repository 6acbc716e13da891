/*
 * Navigation direction for the category action, which carries an optional Category under the
 * "category" key.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velsario.mylinks.R
import com.velsario.mylinks.model.Category
import java.io.Serializable

data class ActionCategory(
    val category: Category? = null
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null category, the default, is still written under the key as null; if Category were
        // neither Parcelable nor Serializable, no branch would run and the Bundle would come back
        // empty.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
            result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
            result.putSerializable("category", this.category as Serializable?)
        }
        return result
    }

    override fun getActionId() = R.id.action_category
}
