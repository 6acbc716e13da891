/*
 * Pages the guide in a ViewPager2 and keeps a dot indicator and three text buttons in step with
 * the current page. On the last page the next button hides and the done button appears; skip and
 * done both leave through navigateUp.
 */
package com.velsario.mylinks.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagerBinding
import app.guideline.GuidelinePagerAdapter
import com.velsario.mylinks.ui.base.BaseFragment
import com.velsario.mylinks.util.hide
import com.velsario.mylinks.util.show

/**
 * The guide shown on the first launch: three pages with skip, next and done.
 */
class GuideFragment : BaseFragment<PagerBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PagerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GuidelinePagerAdapter(requireActivity())
        binding.pager.adapter = adapter
        // The indicator gets one dot per adapter page.
        binding.indicator.count = adapter.itemCount
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The indicator counts dots from 1, so page 0 lights dot 1.
                binding.indicator.currentDot = position + 1
                // With itemCount 3, only position 2 counts as last.
                val last = position == adapter.itemCount - 1
                if (last) binding.secondText.hide() else binding.secondText.show()
                if (last) binding.thirdText.show() else binding.thirdText.hide()
            }
        })
        binding.firstText.setOnClickListener { navController.navigateUp() }
        // Moves forward one page; onPageSelected then updates the buttons.
        binding.secondText.setOnClickListener { binding.pager.currentItem += 1 }
        binding.thirdText.setOnClickListener { navController.navigateUp() }
    }
}
