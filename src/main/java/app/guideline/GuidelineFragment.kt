/*
 * Shows one guideline page. createBinding inflates the layout and builds ImageTextBinding by hand
 * from the image, message and title views, in that order, throwing if any of them is missing.
 * onViewCreated then reads resource ids from the arguments. It loads the image with Coil and
 * applies the background color, title and message.
 */
package app.guideline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.databinding.ImageTextBinding
import coil.Coil
import coil.request.ImageRequest
import com.velsario.mylinks.R
import com.velsario.mylinks.ui.base.BaseFragment

class GuidelineFragment : BaseFragment<ImageTextBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ImageTextBinding {
        val view = inflater.inflate(R.layout.fragment_guideline_item, container, false)

        // viewId always names the view currently being looked up, so the exception below reports
        // the first view that is missing.
        var viewId = R.id.img

        val image = view.findViewById<ImageView?>(R.id.img)

        // Each lookup runs only when the previous view was found, so a null at any step falls
        // through to the throw, and image is known to be non-null once message is.
        val message: TextView? = image?.run {
            viewId = R.id.tvMessage
            val tv = view.findViewById<TextView?>(R.id.tvMessage)
            tv
        }

        return message?.run {
            viewId = R.id.tvTitle

            val title = view.findViewById<TextView?>(R.id.tvTitle)

            title?.let {
                // Here this is the message view and it is the title view; ImageTextBinding takes
                // the title first.
                ImageTextBinding(view as ConstraintLayout, image!!, it, this)
            }
        } ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // The int argument is a drawable resource id, which Coil accepts as request data. The
            // built request is handed to the image loader's enqueue, which loads it asynchronously
            // into binding.image.
            val imageBuilder = ImageRequest.Builder(binding.image.context)
                .data(getInt("IMAGE"))

            imageBuilder
                .target(binding.image)
                .build()
                .run(Coil.imageLoader(binding.image.context)::enqueue)
        }

        arguments?.getInt("BACKGROUND")?.let {
            // Passing null as the theme resolves the color without theme attributes.
            binding.root.setBackgroundColor(resources.getColor(it, null))
        }

        arguments?.getInt("TITLE")?.let { resId ->
            binding.titleText.setText(resId)
        }

        arguments?.getInt("MESSAGE")?.let { resId ->
            binding.subtitleText.setText(resId)
        }
    }
}
