/*
 * Collects export settings into ExportDataViewModel: the selector adapter's picked categories and
 * both password fields, asking the view model to recheck whether export may start after each
 * password edit. The button opens the system file creator, and export runs only when that returns
 * a URI. Three LiveData streams from the view model drive the list contents, the button state, and
 * the loading view, toast and navigation of the export itself.
 */
package com.velsario.mylinks.ui.settings.importExport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.Resource
import app.databinding.LoadingFormBinding
import app.settings.transfer.CategorySelectorAdapter
import app.settings.transfer.ExportDataViewModel
import app.settings.transfer.ExportNavigateAction
import com.velsario.mylinks.R
import com.velsario.mylinks.ui.base.BaseFragment
import com.velsario.mylinks.util.hide
import com.velsario.mylinks.util.show
import com.velsario.mylinks.util.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pick categories and a password, then a file: the chosen categories and their links are written
 * to it encrypted with the password.
 */
class ExportDataFragment : BaseFragment<LoadingFormBinding>() {

    private val viewModel: ExportDataViewModel by viewModel()
    /**
     * Created with the fragment rather than with its view, so one adapter serves each view built;
     * setCategories refills it.
     */
    private val adapter = CategorySelectorAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LoadingFormBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navController.navigateUp() }
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        // Copies the whole current selection into the view model on every change, so it holds the
        // latest choice.
        adapter.onSelectionChanged = { viewModel.categories = adapter.getSelectedCategories() }
        binding.firstInput.doAfterTextChanged {
            viewModel.password = it.toString()
            // Both fields feed one check, so typing in either re-evaluates whether export is
            // enabled.
            viewModel.updateExportEnabled()
        }
        binding.secondInput.doAfterTextChanged {
            viewModel.confirmPassword = it.toString()
            viewModel.updateExportEnabled()
        }
        binding.button.setOnClickListener {
            // ACTION_CREATE_DOCUMENT lets the user pick where to save; links.txt is only the
            // suggested name and can be changed in the picker.
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TITLE, "links.txt")
            startActivityForResult(intent, REQUEST_EXPORT_FILE)
        }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            result.data?.let {
                // Every category starts picked; the view model keeps the current choice.
                adapter.setCategories(it)
                // Runs after setCategories so the choice kept in the view model replaces the
                // default selection, e.g. after the view is rebuilt.
                adapter.updateSelection(viewModel.categories)
            }
        }
        // A null value counts as disabled.
        viewModel.exportEnabled.observe(viewLifecycleOwner) { binding.button.isEnabled = it == true }
        viewModel.exportEventLive.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> binding.loadingView.show()
                is Resource.Success -> {
                    binding.loadingView.hide()
                    showToast(R.string.export_done)
                    // Navigates away only after a successful export; an error keeps the form open
                    // so the user can try again.
                    ExportNavigateAction(this)()
                }
                is Resource.Error -> {
                    binding.loadingView.hide()
                    showToast(R.string.error)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled picker gives RESULT_CANCELED or no data, and then nothing is exported.
        if (requestCode == REQUEST_EXPORT_FILE && resultCode == Activity.RESULT_OK && uri != null) {
            viewModel.export(uri.toString())
        }
    }

    companion object {
        /**
         * Tells this fragment's file picker result apart in onActivityResult.
         */
        const val REQUEST_EXPORT_FILE = 101
    }
}
