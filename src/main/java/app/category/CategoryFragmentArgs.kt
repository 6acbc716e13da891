/*
 * Navigation arguments holding one optional Category. The object is read from a Bundle under the
 * "category" key, and two arguments are equal exactly when their categories are equal.
 */
package app.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velsario.mylinks.model.Category
import java.io.Serializable

class CategoryFragmentArgs(
  val category: Category? = null
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CategoryFragmentArgs) return false
    return if (category != other.category) false
    else true
  }

  override fun hashCode(): Int {
    // A null category hashes to 0, matching equals, which treats two null categories as equal.
    return category?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "CategoryFragmentArgs(category=$category)"
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
      // This class loader lets the bundle unmarshal the app's Category class when the value is
      // read.
      bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
      val __category: Category?
      if (bundle.containsKey("category")) {
        // Bundle values can only hold Category if it is Parcelable or Serializable. Any other
        // Category type fails loudly instead of being cast.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
          Serializable::class.java.isAssignableFrom(Category::class.java)
        ) {
          __category = bundle.get("category") as Category?
        } else {
          throw UnsupportedOperationException(
            Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
      } else {
        // A missing key is allowed and yields a null category, the declared default.
        __category = null
      }
      return CategoryFragmentArgs(
        category = __category
      )
    }
  }
}
