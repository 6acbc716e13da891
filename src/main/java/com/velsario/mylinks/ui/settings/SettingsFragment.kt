/*
 * Runs a settings screen where each row of the binding opens another screen, edits a stored
 * preference through the view model's prefRepo, or starts an outside activity. Import takes two
 * steps. The document picker started from item3 returns to onActivityResult under request code
 * 100, which asks for a password and then navigates to the import action with both the uri and the
 * password. Row summaries and the switch state are read from prefRepo when the view is created.
 */
package com.velsario.mylinks.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.SavedStateHandle
import com.velsario.mylinks.util.observeSavedState
import com.velsario.mylinks.util.safeNavigate
import com.velsario.mylinks.util.showToast
import app.nav.actions.ActionImportData
import app.nav.actions.ActionPinLock
import app.links.list.InputTextDialog
import app.settings.SettingsViewModel
import com.velsario.mylinks.R
import app.databinding.SettingsBinding as FragmentSettingsBinding
import com.velsario.mylinks.ui.base.BaseFragment
import com.velsario.mylinks.ui.settings.pinlock.PinLockMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    /**
     * Resolved lazily through Koin, and supplies both the PIN check and the prefRepo that the
     * handlers below read and write.
     */
    val viewModel: SettingsViewModel by viewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FragmentSettingsBinding {
        // Passing false leaves attaching the root to the fragment machinery rather than adding it
        // to group here.
        return FragmentSettingsBinding.inflate(inflater, group, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, a result for another request code or a null intent ends here, and no
        // dialog is shown.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            val uri = data.data
            if (uri != null) {
                val title = getString(R.string.password_to_decrypt)
                // The dialog is set up only through its arguments bundle, with an empty starting
                // value, password-masked text input and a max_length of -1.
                val dialog = InputTextDialog().also {
                    it.arguments = bundleOf(
                        "title" to title, "value" to "",
                        "input_type" to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD),
                        "max_length" to -1
                    )
                    // The picked uri is captured here, so navigation waits until a password is
                    // submitted, and nothing is imported if the dialog is never confirmed.
                    it.onResult = { password ->
                        navController.safeNavigate(ActionImportData(uri, password))
                    }
                }
                dialog.show(parentFragmentManager, "InputPassword")
            }
        }
    }

    override fun bindState(savedState: SavedStateHandle?) {
        // With a null savedState nothing is observed, and a false value is ignored, so only true
        // shows the toast.
        savedState?.observeSavedState<Boolean>("result") { show ->
            if (show)
                showToast(R.string.pin_is_set)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }
        binding.item1.setOnClickListener {
            // A stored PIN opens the pin-lock settings; without one, pin creation starts.
            val isPinSet = viewModel.hasPINLock()
            if (isPinSet)
                navController.safeNavigate(ActionOnlyNavDirections(R.id.action_setting_pin_lock))
            else
                navController.safeNavigate(ActionPinLock(PinLockMode.Create, -1))
        }
        binding.item2.setOnClickListener {
            navController.safeNavigate(ActionOnlyNavDirections(R.id.action_export_data))
        }
        binding.item3.setOnClickListener {
            // CATEGORY_OPENABLE with the text/plain type limits the picker to plain-text documents
            // that can be opened as streams.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "text/plain"
            // This request code must match the check in onActivityResult, or the chosen file is
            // silently dropped.
            startActivityForResult(
                Intent.createChooser(intent, null),
                100
            )
        }
        binding.item4.setOnClickListener {
            // The dialog is prefilled with the stored value, and the number input type with
            // maxLength 3 allows at most three digits, so typing "250" stores 250.
            InputTextDialog.newInstance(
                getString(R.string.max_history_item),
                viewModel.prefRepo.getMaxHistoriesItem().toString(), inputType = InputType.TYPE_CLASS_NUMBER,
                maxLength = 3
            ) {
                viewModel.prefRepo.setMaxHistoriesItem(it.toInt())
                // Refreshes the summary right away, since it is otherwise only set once when the
                // view is created.
                binding.item4.setSummary(it)
            }.show(parentFragmentManager, InputTextDialog::class.java.simpleName)
        }
        binding.item4.setSummary(viewModel.prefRepo.getMaxHistoriesItem().toString())
        binding.item5.setSwitchOn(viewModel.prefRepo.isShowLinkImage())
        // Each toggle writes straight to prefRepo, with no separate save step.
        binding.item5.setSwitchCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                viewModel.prefRepo.setShowLinkImage(isChecked)
            }
        })
        binding.item6.setSummary("1.0.2")
        binding.item7.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            // A mailto uri built from a string resource makes ACTION_SENDTO match email apps.
            intent.data = Uri.parse("mailto:${getString(R.string.email_3titek)}")
            startActivity(Intent.createChooser(intent, null))
        }
        binding.item8.setOnClickListener {
            navController.safeNavigate(ActionOnlyNavDirections(R.id.action_privacy))
        }
        binding.item9.setOnClickListener {
            navController.safeNavigate(ActionOnlyNavDirections(R.id.action_terms))
        }
    }
}
