/*
 * Spinner that inflates an image layout and rotates the image around its centre without end once
 * XML inflation finishes, one eased turn every 1200 ms.
 */
package com.velsario.mylinks.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import app.databinding.ImageBinding
import com.velsario.mylinks.R

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: ImageBinding = run {
        LayoutInflater.from(context)
            .inflate(R.layout.view_link_loading, this)
        ImageBinding.bind(this)
    }

    /**
     * Pivot values of 0.5 relative to self put the rotation centre in the middle of the image.
     */
    private val rotateAnimation = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 1200
        repeatCount = Animation.INFINITE
        interpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * Android calls onFinishInflate only after inflation from XML, so a LoadingView built in code
     * never starts this animation.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.image.startAnimation(rotateAnimation)
    }
}
