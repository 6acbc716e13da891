/*
 * Offers a fixed grid of category icons and returns the one the user picks to the screen that
 * opened it. onViewCreated fills the adapter with the icon list and sets its selection callback,
 * then attaches it to a grid whose column count comes from a resource. On selection the icon is
 * stored under the key "icon" in the previous back-stack entry's savedStateHandle before this
 * screen is popped, so the caller reads it from its own handle. A banner ad is requested into the
 * frame on every start.
 */
package com.velsario.mylinks.ui.iconSelector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.velsario.mylinks.R
import com.velsario.mylinks.data.IconItem
import app.databinding.FrameListBinding as FragmentIconSelectorBinding
import app.ads.BannerAdLoader
import app.ui.decoration.GridSpacingDecoration
import app.ui.icon.IconAdapter
import com.velsario.mylinks.ui.base.BaseFragment

class IconSelectorFragment : BaseFragment<FragmentIconSelectorBinding>() {

    /**
     * Created with the fragment, so it outlives each view, and onDestroyView clears the list's
     * reference to it.
     */
    private val adapter = IconAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentIconSelectorBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()

        // Called from onStart, so a new banner load is requested each time the screen becomes
        // visible again, not once per view.
        BannerAdLoader.loadBanner(binding.frame)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // Going back this way writes nothing to the previous entry's savedStateHandle, so the
            // caller receives no icon.
            toolbar.setNavigationOnClickListener { navController.popBackStack() }
        }

        // Rebuilt on every onViewCreated. Each of the 42 entries wraps one drawable resource id,
        // and adding an icon only needs a new entry here.
        adapter.items = (
            listOf(
                IconItem(R.drawable.ic_cat_a_download),
                IconItem(R.drawable.ic_cat_a_map),
                IconItem(R.drawable.ic_cat_a_video),
                IconItem(R.drawable.ic_cat_analytics),
                IconItem(R.drawable.ic_cat_apartment),
                IconItem(R.drawable.ic_cat_bag_present),
                IconItem(R.drawable.ic_cat_battery_charging),
                IconItem(R.drawable.ic_cat_beach),
                IconItem(R.drawable.ic_cat_book),
                IconItem(R.drawable.ic_cat_bus),
                IconItem(R.drawable.ic_cat_camera_front),
                IconItem(R.drawable.ic_cat_candy),
                IconItem(R.drawable.ic_cat_canoe),
                IconItem(R.drawable.ic_cat_chat_2),
                IconItem(R.drawable.ic_cat_cheese),
                IconItem(R.drawable.ic_cat_cloud_music),
                IconItem(R.drawable.ic_cat_coding_html),
                IconItem(R.drawable.ic_cat_euro_coin),
                IconItem(R.drawable.ic_cat_food_dome),
                IconItem(R.drawable.ic_cat_graph_magnifier),
                IconItem(R.drawable.ic_cat_hacker),
                IconItem(R.drawable.ic_cat_images),
                IconItem(R.drawable.ic_cat_key),
                IconItem(R.drawable.ic_cat_laptop_signal),
                IconItem(R.drawable.ic_cat_microscope),
                IconItem(R.drawable.ic_cat_mind_map_paper),
                IconItem(R.drawable.ic_cat_money_graph),
                IconItem(R.drawable.ic_cat_money_increase),
                IconItem(R.drawable.ic_cat_music_equalizer),
                IconItem(R.drawable.ic_cat_old_car_2),
                IconItem(R.drawable.ic_cat_online_shopping),
                IconItem(R.drawable.ic_cat_party_poppers),
                IconItem(R.drawable.ic_cat_polaroid),
                IconItem(R.drawable.ic_cat_projector),
                IconItem(R.drawable.ic_cat_radio_4),
                IconItem(R.drawable.ic_cat_settings_2),
                IconItem(R.drawable.ic_cat_settings_5),
                IconItem(R.drawable.ic_cat_shop),
                IconItem(R.drawable.ic_cat_smartphone_message),
                IconItem(R.drawable.ic_cat_sneakers_2),
                IconItem(R.drawable.ic_cat_tower),
                IconItem(R.drawable.ic_cat_video_camera_2),
            ).toMutableList()
        )

        // Hands the picked icon back to the previous destination and closes this screen.
        adapter.onIconSelected = {
            findNavController()
                .previousBackStackEntry
                ?.savedStateHandle
                ?.apply {
                    set("icon", it)
                }

            findNavController().popBackStack()
        }

        binding.list.apply {
            // The column count is an integer resource, so it can differ by configuration, such as
            // screen width.
            layoutManager = GridLayoutManager(
                requireContext(),
                this.resources.getInteger(R.integer.add_cat_col)
            )
            // The two gaps are eight and sixteen times the one_dp pixel size, so 2 px per one_dp
            // gives 16 px and 32 px.
            addItemDecoration(
                GridSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.one_dp) * 8,
                    resources.getDimensionPixelSize(R.dimen.one_dp) * 16,
                )
            )
            // Attached last, after the items and the selection callback are already set.
            adapter = this@IconSelectorFragment.adapter
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view; detaching it lets the old RecyclerView go.
        binding.list.adapter = null
        super.onDestroyView()
    }
}
