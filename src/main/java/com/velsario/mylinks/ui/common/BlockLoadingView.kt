/*
 * Loading overlay that inflates its layout, fills itself with the blur_loading color and can take
 * a custom title from XML; it answers true to every touch so nothing underneath reacts while it is
 * shown.
 */
package com.velsario.mylinks.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LoadingItemBinding
import app.nav.actions.ViewAttrIds
import com.velsario.mylinks.R

class BlockLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding: LoadingItemBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_block_loading, this)
        binding = LoadingItemBinding.bind(this)
        setBackgroundColor(context.getColor(R.color.blur_loading))
        context.obtainStyledAttributes(attrs, ViewAttrIds.blockLoadingView).apply {
            // Index 0 of the styled attributes is the title; when it is absent, the title text
            // from the inflated layout is kept.
            getString(0)?.let {
                binding.title.text = it
            }
            recycle()
        }
    }

    // Consumes every touch so the content underneath stays blocked while loading
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    /**
     * Returning true here as well claims touches that reach this view directly, not only those
     * intercepted on the way to its children.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
