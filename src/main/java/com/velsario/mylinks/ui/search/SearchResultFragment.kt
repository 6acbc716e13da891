package com.velsario.mylinks.ui.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.GridSpacingDecoration
import com.velsario.mylinks.R
import app.databinding.SearchListBinding as FragmentSearchResultBinding
import app.core.Resource
import com.velsario.mylinks.model.Link
import app.links.viewmodel.MainViewModel
import com.velsario.mylinks.ui.base.BaseFragment
import app.links.list.LinkAdapter
import app.links.search.LinkSearchViewModel
import com.velsario.mylinks.util.dp
import com.velsario.mylinks.util.hide
import com.velsario.mylinks.util.observe
import com.velsario.mylinks.util.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchResultFragment : BaseFragment<FragmentSearchResultBinding>(),
    LinkAdapter.LinkActionListener {

    private val searchViewModel: LinkSearchViewModel by viewModel()
    /**
     * Shared with the activity, so favourite and access-time changes go through the same instance
     * that other screens use.
     */
    private val linkActionHandler: MainViewModel by sharedViewModel()

    /** Nullable so that it can be released in onDestroyView() */
    private var resultAdapter: LinkAdapter? = null

    override fun createBinding(
        viewInflater: LayoutInflater, container: ViewGroup?
    ): FragmentSearchResultBinding = FragmentSearchResultBinding.inflate(
        viewInflater, container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            /** Set up the toolbar back button to navigate up */
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(result: Editable?) {
                    // Each edit, including clearing the field, sends the full current text to the
                    // view model as the new query.
                    searchViewModel.onQueryTextChanged(result.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Not used
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Not used
                }
            })

            // The adapter is built once per view, and the link image setting is read only here, so
            // a change to it while this view exists is not reflected in the rows.
            resultAdapter = LinkAdapter(
                menuRes = R.menu.menu_popup_links,
                showPreviews = linkActionHandler.isShowLinkImage()
            ).apply {
                listener = this@SearchResultFragment
            }

            /** Set up the search result list */
            with(rvSearchResult) {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                // The same padding is used for every side and spacing value of the list items.
                val padding = 16.dp
                addItemDecoration(
                    GridSpacingDecoration(
                        padding, padding
                    )
                )
                adapter = resultAdapter
            }

            /** request keyboard focus for the input and show keyboard */
            etSearch.requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)

            // Every emission replaces the whole adapter list, so an item removed locally is
            // dropped by the next result as well.
            observe(searchViewModel.links, ::bindSearchResult)
        }
    }

    private fun bindSearchResult(state: Resource<List<Link>?>?) {
        with(binding) {
            // A copy, since the adapter removes items from its list on delete
            val links: MutableList<Link> = state?.data?.toMutableList() ?: mutableListOf()

            resultAdapter?.items = links
            /** Only a success result updates the 'not found' label */
            if (state is Resource.Success) {
                // show the 'not found' label when a non-empty query has no results
                if (links.isNullOrEmpty() && etSearch.text.isNullOrEmpty().not()) {
                    tvNotFound.run { show() }
                } else {
                    tvNotFound.hide()
                }
            }
        }
    }

    override fun onDelete(link: Link, position: Int) {
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(R.string.delete_link)
            setMessage(R.string.delete_link_confirm_message)
            setNegativeButton(android.R.string.cancel, null)
            setPositiveButton(R.string.delete) { _, _ ->
                searchViewModel.onRemove(link)
                // Remove the row at once so the list matches the deletion without waiting for the
                // next search result. The row is looked up again here, since a new result may have
                // replaced the list while the dialog was open.
                resultAdapter?.also { adapter ->
                    val index = adapter.items.indexOf(link)
                    if (index >= 0) {
                        (adapter.items as MutableList).removeAt(index)
                        adapter.notifyItemRangeRemoved(index, 1)
                    }
                }
            }
            show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the adapter with the view so it does not keep the old view hierarchy alive.
        // Callbacks after this point find null and do nothing.
        resultAdapter = null
    }

    override fun onShare(link: Link) {
        with(binding) {
            // Hide the soft keyboard before sending intent
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(etSearch.windowToken, 0)

            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, link.url)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
        }
    }

    override fun onEdit(link: Link) {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        navController.navigate(
            SearchResultFragmentDirections.actionSearchResultFragmentToAddLinkFragment(link)
        )
    }

    override fun onFavouriteChanged(link: Link) {
        linkActionHandler.toggleFavourite(link)
    }

    override fun onOpen(link: Link) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link.url)
        // The access time is recorded once the chooser is started, whether or not the user picks
        // an app.
        startActivity(Intent.createChooser(intent, null))
        // Record the access time of the link
        linkActionHandler.updateAccessTime(link.id)
    }

}
