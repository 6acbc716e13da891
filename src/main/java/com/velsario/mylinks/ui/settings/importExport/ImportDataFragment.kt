/*
 * Takes the input file and password from navigation arguments and hands them to
 * ImportDataViewModel through Koin parameters. The view model's result stream lists the file's
 * categories or, on failure, toasts and closes the screen; the selector reports every selection
 * change back to the view model. The button runs the import in the chosen mode, and a separate
 * stream shows progress, toasts and navigates on success.
 */
package com.velsario.mylinks.ui.settings.importExport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.Resource
import app.databinding.RadioListBinding
import app.settings.transfer.CategorySelectorAdapter
import app.settings.transfer.ImportDataFragmentArgs
import app.settings.transfer.ImportDataViewModel
import app.settings.transfer.ImportDismissAction
import app.settings.transfer.ImportNavigateAction
import com.velsario.mylinks.R
import com.velsario.mylinks.ui.base.BaseFragment
import com.velsario.mylinks.util.hide
import com.velsario.mylinks.util.show
import com.velsario.mylinks.util.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Lists the categories of a decrypted export file to pick; the first radio button adds them all
 * as new categories (mode 1), the second merges them into categories of the same title (mode 3).
 */
class ImportDataFragment : BaseFragment<RadioListBinding>() {

    private val args: ImportDataFragmentArgs by navArgs()
    /**
     * The lambda runs when the view model is first created, so the arguments are read then;
     * parametersOf passes the file first and the password second.
     */
    private val viewModel: ImportDataViewModel by viewModel { parametersOf(args.inputFile, args.password) }
    private val adapter = CategorySelectorAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RadioListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back from the toolbar leaves through the same dismiss action used when loading fails.
        binding.toolbar.setNavigationOnClickListener { ImportDismissAction(this)() }
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        adapter.onSelectionChanged = { viewModel.categories = adapter.getSelectedCategories() }
        // Any state but the first radio checked gives mode 3, including when neither is checked.
        binding.button.setOnClickListener { viewModel.import(if (binding.firstRadio.isChecked) 1 else 3) }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> binding.loadingView.show()
                is Resource.Success -> {
                    binding.loadingView.hide()
                    // A success with null data shows an empty list.
                    adapter.setCategories(result.data ?: emptyList())
                    // Reapplies the selection held in the view model after the list is replaced.
                    adapter.updateSelection(viewModel.categories)
                }
                is Resource.Error -> {
                    binding.loadingView.hide()
                    showToast(R.string.import_failed)
                    // A load failure closes the screen after the toast, as there is nothing to
                    // pick.
                    ImportDismissAction(this)()
                }
            }
        }
        // A null value counts as disabled.
        viewModel.importEnabled.observe(viewLifecycleOwner) { binding.button.isEnabled = it == true }
        viewModel.importEventLive.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> binding.loadingView.show()
                is Resource.Success -> {
                    binding.loadingView.hide()
                    showToast(R.string.import_done)
                    ImportNavigateAction(this)()
                }
                is Resource.Error -> {
                    binding.loadingView.hide()
                    // An import failure only toasts and keeps the screen open, unlike a load
                    // failure, so the import can be run again.
                    showToast(R.string.error)
                }
            }
        }
    }
}
