/*
 * Rebuilds the category details screen's navigation arguments from a Bundle. fromBundle throws if
 * the "category" key is absent, if Category is neither Parcelable nor Serializable, or if the
 * stored value is null. Otherwise it wraps the value in CategoryDetailsFragmentArgs.
 */
package app.category.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velsario.mylinks.model.Category
import java.io.Serializable

 data class CategoryDetailsFragmentArgs(
    val category: Category
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): app.category.details.CategoryDetailsFragmentArgs {
            // The class loader has to be set before reading, so that a Parcelable Category can be
            // unmarshalled with this app's classes.
            bundle.classLoader = CategoryDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("category")) {
                throw IllegalArgumentException("Required argument \"category\" is missing and " +
                        "does not have an android:defaultValue")
                }
            if (!Parcelable::class.java.isAssignableFrom(Category::class.java) &&
                !Serializable::class.java.isAssignableFrom(Category::class.java)
            ) {
                throw UnsupportedOperationException(
                    Category::class.java.name + " must implement Parcelable or" +
                            " Serializable or must be an Enum.")
                }
            // A missing key and an explicitly stored null are reported by separate exceptions, the
            // first above and the second here.
            val category = bundle.get("category") as Category?
                ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but" +
                        " was passed a null value.")


            return app.category.details.CategoryDetailsFragmentArgs(category)
        }
    }
}
