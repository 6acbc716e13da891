/*
 * Shows the categories as a grid and sends taps to other screens. onStart asks CategoryViewModel
 * to load categories. onViewCreated observes its categories LiveData with the view's lifecycle
 * owner, and each emission passes through bindCategories, which replaces the adapter's whole list.
 * A category tap opens that category's details, while the card, floating button and settings
 * button navigate to search, adding a category and settings. The adapter lives as long as the
 * fragment, so onDestroyView detaches it from the list.
 */
package com.velsario.mylinks.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.velsario.mylinks.R
import app.databinding.CardListBinding as FragmentHomeBinding
import app.core.Resource
import com.velsario.mylinks.model.Category
import app.links.viewmodel.MainViewModel
import app.ui.category.CategoryViewModel
import app.ui.category.adapter.CategoryAdapter
import com.velsario.mylinks.ui.base.BaseFragment
import app.ui.decoration.GridSpacingDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding>(), CategoryAdapter.OnCategoryClickListener {

    private val viewModel: CategoryViewModel by viewModel()

    private val sharedViewModel: MainViewModel by sharedViewModel()
    /**
     * Built once per fragment instance with the fragment as its click listener, so the same
     * adapter and its items are reused when the view is recreated.
     */
    private val adapter: CategoryAdapter = CategoryAdapter().apply {
        categoryClickListener = this@HomeFragment
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun onCategoryClick(category: Category) {
        navController.navigate(
            HomeFragmentDirections.actionCategoryDetails(category)
        )
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so coming back from another destination reloads the categories
        // instead of keeping only the first load.
        viewModel.loadCategories()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val numCol = resources.getInteger(R.integer.home_cat_col)
        // Used for both decoration arguments: sixteen times the one_dp pixel size, so 3 px per
        // one_dp gives 48 px.
        val space = resources.getDimensionPixelSize(R.dimen.one_dp) * 16
        binding.list.run {
            layoutManager = GridLayoutManager(requireContext(), numCol)
            adapter = this@HomeFragment.adapter
            addItemDecoration(
                GridSpacingDecoration(
                    space,
                    space,
                )
            )
        }

        binding.card.setOnClickListener {
            // Navigates through the activity's main nav host rather than this fragment's
            // controller; with no activity attached, the tap does nothing.
            activity?.findNavController(R.id.mainNavHostFragment)
                ?.navigate(R.id.action_home_to_search)
        }

        binding.fab.setOnClickListener {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("click_add_home", null)
            navController.navigate(R.id.action_category)
        }

        binding.button.setOnClickListener {
            navController.navigate(R.id.action_settings)
        }

        viewModel.categories.observe(viewLifecycleOwner, ::bindCategories)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindCategories(resource: Resource<List<Category>?>?) {
        // A null resource or null data returns early and leaves the current list on screen.
        val categories = resource?.data ?: return

        adapter.items = categories.toMutableList()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // The adapter outlives the view; detaching it lets the old RecyclerView go.
        binding.list.adapter = null
        super.onDestroyView()
    }
}
