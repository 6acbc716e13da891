package app.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The parameter order is root, image, message, title, and createBinding passes them in that order.
 */
class ImageTextBinding(
    val rootView: ConstraintLayout,
    val image: ImageView,
    val message: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
