/*
 * Shows the user's favourite links in a vertical list, or the title view instead when there are
 * none. Its own FavouriteLinksViewModel starts the load and exposes the result as favouriteLinks.
 * The activity-scoped MainViewModel supplies the link-image setting, toggles favourites and
 * records access times. The adapter is created in onViewCreated and cleared in onDestroyView, so
 * it exists only while the view does. Adapter actions return through the listener methods: open
 * and share start chooser intents, while edit and delete do nothing here.
 */
package com.velsario.mylinks.ui.favourite

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.CoordinatorListBinding
import app.favourites.FavouriteLinksResultObserver
import app.favourites.FavouriteLinksViewModel
import app.links.list.LinkAdapter
import app.links.viewmodel.MainViewModel
import app.ui.decoration.GridSpacingDecoration
import com.velsario.mylinks.util.dp
import com.velsario.mylinks.util.hide
import com.velsario.mylinks.util.observe
import com.velsario.mylinks.util.show
import com.velsario.mylinks.R
import com.velsario.mylinks.model.Link
import com.velsario.mylinks.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavouriteFragment : BaseFragment<CoordinatorListBinding>(), LinkAdapter.LinkActionListener {
    private var linksAdapter: LinkAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CoordinatorListBinding {
        return CoordinatorListBinding.inflate(inflater, container, false)
    }

    private val viewModel: FavouriteLinksViewModel by viewModel()

    private val activityViewModel: MainViewModel by sharedViewModel()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter with the view lets the RecyclerView and adapter be collected while
        // the fragment stays alive.
        linksAdapter = null
    }

    override fun onEdit(link: Link) {
    }

    override fun onOpen(link: Link) {
        val url = link.url
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // A chooser with a null title opens the URL; the access time is recorded right after the
        // call returns, whether or not the user picks an app.
        startActivity(Intent.createChooser(intent, null))
        activityViewModel.updateAccessTime(link.id)
    }

    override fun onShare(link: Link) {
        val url = link.url
        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(intent, null))
    }

    override fun onFavouriteChanged(link: Link) {
        activityViewModel.toggleFavourite(link)
    }

    override fun onDelete(link: Link, position: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter receives whether link images are shown, together with the favourites popup
        // menu.
        linksAdapter = LinkAdapter(R.menu.menu_popup_favourite, activityViewModel.isShowLinkImage()).apply {
            listener = this@FavouriteFragment
        }
        requireBinding().list.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                GridSpacingDecoration(
                    topSpacing = dp(16),
                    bottomSpacing = dp(16)
                )
            )
            adapter = linksAdapter
        }

        // The load runs in the view model's scope, so it is tied to the view model rather than to
        // this view.
        viewModel.getFavouriteLinksUseCase(
            viewModel.viewModelScope,
            Int.MAX_VALUE,
            FavouriteLinksResultObserver(viewModel)
        )


        observe(viewModel.favouriteLinks) { result ->
            result?.data?.let { links -> linksAdapter?.items = links.toMutableList() }
            // The check reads the adapter's items, so a result without data keeps the previous
            // list and visibility state; for example, an empty list from the view model shows the
            // title and hides the list.
            if (linksAdapter?.items.isNullOrEmpty()) {
                requireBinding().title.show()
                requireBinding().list.hide()
            } else {
                requireBinding().title.hide()
                requireBinding().list.show()

            }
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
