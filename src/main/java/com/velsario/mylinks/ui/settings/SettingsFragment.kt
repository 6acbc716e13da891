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
import androidx.viewbinding.ViewBinding
import app.common.ext.util.bindNav
import app.common.ext.util.safeNavigate
import app.common.ext.util.showToast
import app.nav.actions.ActionImportData
import app.nav.actions.ActionPinLock
import app.links.list.InputTextDialog
import app.settings.SettingsViewModel
import com.velsario.mylinks.R
import com.velsario.mylinks.databinding.FragmentSettingsBinding
import com.velsario.mylinks.ui.base.BaseFragment
import com.velsario.mylinks.ui.settings.pinlock.PinLockMode
import lifecycle.scope.z
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment() {

    val viewModel: SettingsViewModel by viewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ViewBinding {
        return FragmentSettingsBinding.inflate(inflater, group, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 must match the one passed to startActivityForResult for the import
        // picker. A cancelled pick, missing data or a null uri opens no dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            val uri = data.data
            if (uri != null) {
                val title = getString(R.string.password_to_decrypt)
                val f = InputTextDialog().also {
                    // The password dialog starts empty and uses a password input type, so typed
                    // characters are masked.
                    it.arguments = bundleOf(
                        "title" to title, "value" to "",
                        "input_type" to (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD),
                        "max_length" to -1
                    )
                    // The picked file uri and the entered password are passed together to the
                    // import screen.
                    it.onResult = { password ->
                        navController.safeNavigate(ActionImportData(uri, password))
                    }
                }
                f.show(parentFragmentManager, "InputPassword")
            }
        }
    }

    override fun bindState(savedState: z?) {
        // The toast shows only when the "result" value sent back through navigation is true.
        savedState?.bindNav<Boolean>("result") { show ->
            if (show)
                showToast(R.string.pin_is_set)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because createBinding always inflates FragmentSettingsBinding.
        val binding = binding as FragmentSettingsBinding
        binding.toolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }
        binding.pinLock.setOnClickListener {
            var isPinSet = false
            // Only a count of exactly 2 sends the user to the existing pin-lock settings; any
            // other count starts pin creation.
            viewModel.pinUseCase().launch { isPinSet = count() == 2L }
            if (isPinSet)
                navController.safeNavigate(ActionOnlyNavDirections(R.id.action_setting_pin_lock))
            else
                navController.safeNavigate(ActionPinLock(PinLockMode.Create, -1))
        }
        binding.exportData.setOnClickListener {
            navController.safeNavigate(ActionOnlyNavDirections(R.id.action_export_data))
        }
        binding.importData.setOnClickListener {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Restricts the document picker to plain-text files, the format import expects.
            intent.type = "text/plain"
            startActivityForResult(
                Intent.createChooser(intent, null),
                100
            )
        }
        binding.maxHistories.setOnClickListener {
            // Number-only input with at most 3 characters, so the stored value has at most three
            // digits.
            InputTextDialog.newInstance(
                getString(R.string.max_history_item),
                viewModel.prefRepo.getMaxHistories().toString(), inputType = InputType.TYPE_CLASS_NUMBER,
                maxLength = 3
            ) {
                viewModel.prefRepo.setMaxHistories(it.toInt())
                // Refreshes the summary right away, since line 106 only sets it once when the view
                // is created.
                binding.maxHistories.setSummary(it)
            }.show(parentFragmentManager, InputTextDialog::class.java.simpleName)
        }
        binding.maxHistories.setSummary(viewModel.prefRepo.getMaxHistories().toString())
        binding.showLinkImage.setSwitchOn(viewModel.prefRepo.isShowLinkImage())
        binding.showLinkImage.setSwitchCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                viewModel.prefRepo.setShowLinkImage(isChecked)
            }
        })
        binding.appVersion.setSummary("1.0.2")
        binding.contactEmail.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:${getString(R.string.email_3titek)}")
            startActivity(Intent.createChooser(intent, null))
        }
        binding.privacy.setOnClickListener {
            navController.safeNavigate(ActionOnlyNavDirections(R.id.action_privacy))
        }
        binding.termsAndCondition.setOnClickListener {
            navController.safeNavigate(ActionOnlyNavDirections(R.id.action_terms))
        }
    }
}
