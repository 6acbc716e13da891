/*
 * Shows history links through a LinkAdapter, reloading them from HistoryViewModel each time the
 * fragment starts and swapping between the list and an empty-state title. Opening, sharing and
 * favouriting go through the activity-scoped MainViewModel, so opening a link also updates its
 * access time; edit and delete do nothing here. The adapter is dropped with the view and built
 * again with the next one.
 */
package com.velsario.mylinks.ui.history

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.Resource
import app.databinding.CoordinatorToolbarListBinding
import app.links.list.LinkAdapter
import app.links.viewmodel.MainViewModel
import app.ui.decoration.GridSpacingDecoration
import app.ui.history.HistoryViewModel
import com.velsario.mylinks.R
import com.velsario.mylinks.model.Link
import com.velsario.mylinks.ui.base.BaseFragment
import com.velsario.mylinks.util.dp
import com.velsario.mylinks.util.hide
import com.velsario.mylinks.util.observe
import com.velsario.mylinks.util.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Recently opened links, newest first; the toolbar's clear action empties the history.
 */
class HistoryFragment : BaseFragment<CoordinatorToolbarListBinding>(), LinkAdapter.LinkActionListener {

    private val viewModel: HistoryViewModel by viewModel()
    private val activityViewModel: MainViewModel by sharedViewModel()
    private var linksAdapter: LinkAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CoordinatorToolbarListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            inflateMenu(R.menu.menu_history)
            // The listener does not check which item was tapped, so any menu item clears the
            // history; returning true marks the click handled.
            setOnMenuItemClickListener {
                viewModel.clearHistories()
                true
            }
        }
        // Uses the favourite popup menu; whether link images show is read once here from
        // MainViewModel.
        linksAdapter = LinkAdapter(R.menu.menu_popup_favourite, activityViewModel.isShowLinkImage()).apply {
            listener = this@HistoryFragment
        }
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // dp turns 16 into pixels for the screen density, e.g. 48 px at density 3.
            addItemDecoration(GridSpacingDecoration(dp(16), dp(16)))
            adapter = linksAdapter
        }
        observe(viewModel.histories, ::bindHistories)
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so coming back from another screen shows the current history.
        viewModel.loadHistories()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        linksAdapter = null
    }

    private fun bindHistories(result: Resource<List<Link>?>?) {
        // A null result or null data leaves the current items in place; the visibility check below
        // then uses whatever the adapter already holds.
        result?.data?.let { linksAdapter?.items = it.toMutableList() }
        // With no history the title text shows in place of the list.
        if (linksAdapter?.items.isNullOrEmpty()) {
            binding.title.show()
            binding.list.hide()
        } else {
            binding.title.hide()
            binding.list.show()
        }
    }

    override fun onOpen(item: Link) {
        // The chooser lets the user pick the app that opens the url; the access time is updated
        // right after it starts.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)), null))
        activityViewModel.updateAccessTime(item.id)
    }

    override fun onShare(item: Link) {
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, item.url).setType("text/plain")
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Toggling goes through the activity-scoped view model rather than this screen's own.
     */
    override fun onFavouriteChanged(item: Link) = activityViewModel.toggleFavourite(item)

    /**
     * Edit and delete are no-ops on this screen.
     */
    override fun onEdit(item: Link) = Unit

    override fun onDelete(item: Link, position: Int) = Unit
}
