/*
 * Shows the links of the category passed in as a navigation argument in a grid, and lets the user
 * open, share, favourite, edit or delete links and, for non-primary categories, edit or delete the
 * category itself. onViewCreated wires up the toolbar, the FAB and the adapter, subscribes to the
 * view model's links, delete-result and category streams, then requests the links for the category
 * id. Each emission goes to a bind method that updates the adapter, the toolbar or the back stack.
 * Link actions arrive through the adapter's listener callbacks, while favourite and access-time
 * updates go to the activity-scoped view model. The adapter exists only between onViewCreated and
 * onDestroyView, so every use of it is null-safe.
 */
package com.velsario.mylinks.ui.categoryDetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.decoration.GridSpacingDecoration
import app.category.details.CategoryDetailsFragmentArgs
import app.category.details.CategoryDetailsViewModel
import app.nav.actions.ActionAddLink
import app.nav.actions.ActionCategory
import com.velsario.mylinks.R
import app.databinding.ListScreenBinding as FragmentCategoryDetailsBinding
import app.core.Resource
import com.velsario.mylinks.model.Category
import com.velsario.mylinks.model.Link
import app.links.viewmodel.MainViewModel
import app.ads.BannerAdLoader
import com.velsario.mylinks.ui.base.BaseFragment
import app.links.list.LinkAdapter
import com.velsario.mylinks.util.hide
import com.velsario.mylinks.util.safeNavigate
import com.velsario.mylinks.util.observe
import com.velsario.mylinks.util.observeSavedState
import com.velsario.mylinks.util.show
import com.velsario.mylinks.util.toPx
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

class CategoryDetailsFragment : BaseFragment<FragmentCategoryDetailsBinding>(), LinkAdapter.LinkActionListener, View.OnClickListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Nullable so it can be dropped in onDestroyView, which is why every access goes through a
     * safe call.
     */
    private var linksAdapter: LinkAdapter? = null
    private val args: CategoryDetailsFragmentArgs by navArgs()

    /**
     * The category from the navigation arguments is handed to the view model's constructor as a
     * Koin parameter.
     */
    private val viewModel: CategoryDetailsViewModel by viewModel {
        parametersOf(args.category)
    }
    /**
     * Obtained from the activity scope, so it is the same instance that other fragments of the
     * activity receive.
     */
    private val sharedViewModel: MainViewModel by sharedViewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCategoryDetailsBinding {
        return FragmentCategoryDetailsBinding.inflate(inflater, container, false)
    }

    // reload the links once a link was added from the add link screen
    override fun bindState(savedStateHandle: SavedStateHandle?) {
        // Only a true result triggers a reload, and a false result leaves the list as it is.
        savedStateHandle?.observeSavedState<Boolean>("result.add_link_success") { isSuccess ->
            if (isSuccess) {
                viewModel.getAll(args.category.id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Primary categories get no options menu, which matches the toolbar menu being inflated
        // below only for non-primary ones.
        setHasOptionsMenu(!args.category.isPrimary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            title = args.category.title
            setNavigationOnClickListener {
                navController.navigateUp()
            }
            if (!args.category.isPrimary) {
                inflateMenu(R.menu.menu_cat_details)
                setOnMenuItemClickListener(this@CategoryDetailsFragment)
            }
        }
        binding.fab.setOnClickListener(this)
        // The image flag is read once here, so a change to it applies only when the view is
        // recreated.
        linksAdapter = LinkAdapter(R.menu.menu_popup_links, sharedViewModel.isShowLinkImage())
            .apply { listener = this@CategoryDetailsFragment }
        binding.list.run {
            // The column count comes from a resource, so it can differ between configurations.
            val spanCount = resources.getInteger(R.integer.link_list_col)
            layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false)
            addItemDecoration(
                GridSpacingDecoration(
                    16.toPx(),
                    32.toPx()
                )
            )
            adapter = linksAdapter
        }
        observe(viewModel.mutableLinks, ::bindLinks)
        observe(viewModel.deleteResult, ::bindDeleteCatEvent)
        observe(viewModel.mutableCategory, ::bindCategory)
        viewModel.getAll(args.category.id)
    }

    private fun bindLinks(result: Resource<List<Link>?>?) {
        // This is computed before the items are replaced, since afterwards itemCount equals the
        // new size. For example, with 3 shown and a Success of 4 it scrolls, but a Success of 2
        // does not. Non-success results never scroll, and null data counts as 0.
        val shouldScrollToTop = result is Resource.Success && (result.data?.size?:0) > (linksAdapter?.itemCount?:0)
        // Non-null data replaces the items with a mutable copy, which the cast in onDelete relies
        // on. Null data keeps the current items.
        result?.data?.let { linksAdapter?.items = it.toMutableList() }
        if (shouldScrollToTop) { // scroll to top when more links arrived than are shown
            val recyclerView = binding.list
            // The scroll is posted so it runs after the new items are laid out, and the task holds
            // the list only weakly.
            recyclerView.post(ScrollToTopTask(recyclerView))
        }
        val tvHint = binding.title
        // binding.title is shown only while at least one link is in the adapter.
        if ((linksAdapter?.itemCount ?: 0) > 0) tvHint.show() else tvHint.hide()
    }

    private fun bindDeleteCatEvent(result: Resource<*>?) {
        if (result is Resource.Success) {
            // A successful category delete closes the screen, since the shown category is gone.
            findNavController().navigateUp()
        }
    }

    private fun bindCategory(category: Category?) {
        // This keeps the toolbar title in step with later category changes, and a null value
        // leaves the title taken from args.
        category?.let { binding.toolbar.title = category.title }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        linksAdapter = null
    }

    override fun onStart() {
        super.onStart()
        // The banner is loaded again on every onStart into binding.frame.
        BannerAdLoader.loadBanner(binding.frame)
    }

    override fun onOpen(link: Link) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link.url)
        startActivity(Intent.createChooser(intent, null))
        // The access time is recorded as soon as the chooser starts, whether or not the user picks
        // an app.
        sharedViewModel.updateAccessTime(link.id)
    }

    override fun onFavouriteChanged(link: Link) {
        sharedViewModel.toggleFavourite(link)
    }

    override fun onShare(link: Link) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, link.url)
        intent.type = "text/plain"
        startActivity(Intent.createChooser(intent, null))
    }

    override fun onDelete(link: Link, position: Int) {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.delete_link)
            .setMessage(R.string.delete_link_confirm_message)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.delete) { _, _ ->
                viewModel.deleteLink(link)
                // Removes the row locally right away instead of waiting for a reload; the row is
                // looked up again here, since a reload may have replaced the list meanwhile.
                linksAdapter?.let {
                    // indexOf compares with Link equality, and -1 means the link is no longer
                    // listed, so nothing is removed.
                    val index = it.items.indexOf(link)
                    if (index >= 0) { (it.items as MutableList).removeAt(index); it.notifyItemRangeRemoved(index, 1) }
                }
            }
            .show()
    }

    override fun onEdit(link: Link) {
        // Editing reuses the add link destination, passing in the existing link.
        navController.safeNavigate(ActionAddLink(link))
    }

    override fun onClick(v: View?) {
        if (v == binding.fab) {
            with(args.category) {
                // Inside with, id is args.category.id, so the new link with id 0 is created in
                // this category.
                navController.safeNavigate(ActionAddLink(Link(0, catId = id)))
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when(item?.itemId) {
            R.id.menu_edit -> {
                // This passes the view model's latest category rather than args, so edits made
                // since opening are carried into the editor.
                navController.safeNavigate(ActionCategory(viewModel.mutableCategory.value))
                true
            }
            R.id.menu_delete -> {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.delete_category)
                    .setMessage(R.string.delete_cat_confirm_message)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        viewModel.deleteCategory(args.category.id)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
                // Returns true once the dialog is shown, before the user has chosen.
                true
            }
            else -> false
        }
    }

    /**
     * As a nested class without an outer reference and holding a WeakReference, a pending post
     * does not keep the RecyclerView alive, and once the view is collected run does nothing.
     */
    class ScrollToTopTask(rv: RecyclerView): Runnable {
        private val recyclerViewRef: WeakReference<RecyclerView> = WeakReference(rv)

        override fun run() {
            recyclerViewRef.get()?.scrollToPosition(0)
        }
    }
}
