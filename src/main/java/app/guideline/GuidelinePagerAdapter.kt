/*
 * Supplies three guideline pages to a ViewPager2. For each position it creates a new
 * GuidelineFragment whose arguments carry that page's image, background color, title and message
 * resource ids, taken from four parallel arrays.
 */
package app.guideline

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velsario.mylinks.R

class GuidelinePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Must stay equal to the length of every array below, or createFragment indexes past the end.
     */
    override fun getItemCount() = 3

    /**
     * The arrays are parallel. For example, position 1 picks background_guide_2, img_guideline_2,
     * guideline_title_2 and guideline_message_2.
     */
    val backgroundColors = arrayOf(
        R.color.background_guide_1, R.color.background_guide_2, R.color.background_guide_3
    )

    val guidelineImages = arrayOf(
        R.drawable.img_guideline_1, R.drawable.img_guideline_2, R.drawable.img_guideline_3
    )

    val guidelineTitles = arrayOf(
        R.string.guideline_title_1, R.string.guideline_title_2, R.string.guideline_title_3
    )

    val guidelineMessages = arrayOf(
        R.string.guideline_message_1, R.string.guideline_message_2, R.string.guideline_message_3
    )

    // Each page receives its resources through the arguments read by GuidelineFragment.
    override fun createFragment(position: Int): Fragment {
        val fragment = GuidelineFragment()
        // Keys must match the ones GuidelineFragment reads. Values go into arguments rather than
        // fields because the framework restores arguments when it recreates a fragment.
        fragment.arguments = Bundle().apply {
            putInt("IMAGE", guidelineImages[position])
            putInt("BACKGROUND", backgroundColors[position])
            putInt("TITLE", guidelineTitles[position])
            putInt("MESSAGE", guidelineMessages[position])
        }
        return fragment
    }
}
