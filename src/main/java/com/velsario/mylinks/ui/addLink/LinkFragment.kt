/*
 * Drives the screen for creating or editing a link: the view model is built from the link passed
 * in the navigation arguments, its current link pre-fills the URL and description fields, and
 * every later edit to the three inputs is pushed back into the view model. The fragment then
 * observes the view model's LiveData. canSave toggles the save button, categoriesData rebuilds the
 * category dropdown, and saveStatus drives the loading view, error dialogs, success toast and
 * navigation back. Saving starts only from the button, which first hides the keyboard.
 */
package com.velsario.mylinks.ui.addLink

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import com.velsario.mylinks.R
import app.databinding.DropdownFormBinding as FragmentLinkBinding
import app.core.Failure
import app.core.Resource
import app.ads.BannerAdLoader
import app.addlink.viewmodel.LinkFragmentArgs
import app.addlink.viewmodel.LinkViewModel
import app.addlink.viewmodel.SaveClickListener
import app.addlink.viewmodel.SetDescriptionAction
import app.addlink.viewmodel.SetUrlAction
import com.velsario.mylinks.model.Category
import com.velsario.mylinks.model.Link
import com.velsario.mylinks.ui.base.BaseFragment
import com.velsario.mylinks.util.hide
import com.velsario.mylinks.util.show
import com.velsario.mylinks.util.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LinkFragment : BaseFragment<FragmentLinkBinding>() {

    private val args: NavArgsLazy<LinkFragmentArgs> = navArgs()
    /**
     * Created lazily on first access, passing the link from the navigation arguments as the view
     * model's constructor parameter.
     */
    val viewModel: LinkViewModel by viewModel {
        parametersOf(args.value.link)
    }

    /**
     * Assigned only inside bindCategories once category data arrives, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var categoryAdapter: ArrayAdapter<String>

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLinkBinding {
        return FragmentLinkBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the banner is loaded again each time the fragment returns to
        // the foreground.
        BannerAdLoader.loadBanner(binding.frame)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            // An id above 0 is treated as an existing link; for example, id 0 shows the new_link
            // title and id 5 shows edit_link.
            val titleRes =
                if (args.value.link.id > NO_REQUEST) R.string.edit_link else R.string.new_link
            title = getString(titleRes)

            setNavigationOnClickListener { goBack() }
        }

        viewModel.let {
            // Reads the link once when the view is created; if it is still null at that moment,
            // the fields start empty.
            val model = it.link.value
            if (model != null) {
                binding.firstInput.setText(model.url)
                binding.secondInput.setText(model.description)
            }

            // Watchers are attached only after the pre-fill above, so the initial setText calls do
            // not dispatch actions back to the view model.
            binding.firstInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(edt: Editable?) {
                    val url = edt.toString()
                    viewModel.dispatch(SetUrlAction(url))
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            binding.secondInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(edt: Editable?) {
                    val note = edt.toString()
                    viewModel.dispatch(SetDescriptionAction(note))
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            binding.dropdown.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(edt: Editable?) {
                    val categoryName = edt.toString()
                    // -1 when no loaded category has the typed title
                    val id = (viewModel.categoriesData.value?.data?.find {
                        it.title == categoryName
                    })?.id
                        ?: -1L
                    // The match is an exact title comparison. bindCategories' setText(title,
                    // false) also fires this watcher, which sets the id of the pre-selected
                    // category.
                    viewModel.setCategoryId(id)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            binding.button.setOnClickListener {
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // A flags value of 0 requests no special hide behaviour; NO_REQUEST is reused here
                // only for its value.
                imm.hideSoftInputFromWindow(binding.root.windowToken, NO_REQUEST)

                viewModel.save(false)
            }


            viewModel.canSave.observe(viewLifecycleOwner) {
                // Maps a null value to a disabled button.
                binding.button.isEnabled = it == true
            }

            viewModel.categoriesData.observe(viewLifecycleOwner, ::bindCategories)
            viewModel.saveStatus.observe(viewLifecycleOwner, ::bindSaveLinkResult)
        }
    }

    /**
     * Does nothing when the resource or its data is null. Otherwise it replaces the adapter with
     * the category titles in list order, then selects the category whose id equals the link's
     * catId. Passing false to setText keeps the dropdown's filter popup from opening.
     */
    private fun bindCategories(resource: Resource<List<Category>?>?) {
        resource?.data?.let { categories ->
            categoryAdapter = ArrayAdapter(
                requireContext(),
                R.layout.simple_spinner_dropdown_item,
                categories.map { it.title })
            binding.dropdown.setAdapter(categoryAdapter)

            categories.find {
                val model = viewModel.link.value
                model != null && it.id == model.catId
            }?.let {
                binding.dropdown.setText(it.title, false)
            }
        }
    }

    /**
     * A null resource, or any other type, falls through to the empty branch and changes nothing.
     */
    private fun bindSaveLinkResult(resource: Resource<Unit>?) {
        when (resource) {
            is Resource.Error -> {
                binding.loadingView.hide()
                // Only ParseFailure and MessageFailure show a dialog; other failures just hide the
                // loading view.
                when (resource.failure) {
                    is Failure.ParseFailure -> {
                        // The positive button hands the retry to SaveClickListener, which receives
                        // this fragment.
                        val builder = AlertDialog.Builder(requireActivity()).apply {
                            setTitle(R.string.error)
                            setMessage(R.string.error_link_url_exists)
                            setNegativeButton(android.R.string.cancel, null)
                            setPositiveButton(
                                R.string.action_continue,
                                SaveClickListener(this@LinkFragment)
                            )
                        }
                        builder.show()
                    }
                    else -> if (resource.failure is Failure.MessageFailure) {
                        showMessageDialog(resource.failure.messageRes, null)
                    }
                }
            }
            is Resource.Success -> {
                binding.loadingView.hide()
                showToast(R.string.save_link_success)
                // Navigation back happens only after a successful save; on error the user stays on
                // the form.
                goBack()
            }
            is Resource.Loading -> {
                binding.loadingView.show()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Used both as the id threshold for edit mode and as the zero flags argument when hiding
         * the keyboard.
         */
        const val NO_REQUEST = 0
    }
}
