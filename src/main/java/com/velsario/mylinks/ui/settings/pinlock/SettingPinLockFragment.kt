package com.velsario.mylinks.ui.settings.pinlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import app.core.Resource
import app.databinding.ShortSettingsBinding
import app.ui.settings.pinlock.PinChangeViewModel
import app.ui.settings.pinlock.PinLockOptionFunction
import com.velsario.mylinks.R
import com.velsario.mylinks.ui.base.BaseFragment
import com.velsario.mylinks.util.observeSavedState
import com.velsario.mylinks.util.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * PIN options while a PIN is set: change it (create again with request 3) or remove it.
 */
class SettingPinLockFragment : BaseFragment<ShortSettingsBinding>() {

    val viewModel: PinChangeViewModel by viewModel()

    /**
     * The rows get options.owner as their click listener; PinLockOptionsListener below maps a tap
     * to option 1 or 2.
     */
    private val options = PinLockOptionFunction(PinLockOptionsListener())

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ShortSettingsBinding.inflate(inflater, container, false)

    /**
     * With no saved state, no result is read. The key is removed once handled, so a recreated view
     * does not run option 3 twice.
     */
    override fun bindState(savedState: SavedStateHandle?) {
        // The PIN screen opened for a change reports back with its request code 3.
        savedState?.observeSavedState<Int>("request") { request -> if (request == 3) options(3) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navController.navigateUp() }
        binding.item1.setOnClickListener(options.owner)
        binding.item2.setOnClickListener(options.owner)
        // Any Success on saveEvent is shown as a removal, and the screen then pops back to
        // settings. Other states do nothing here.
        viewModel.saveEvent.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                showToast(R.string.pin_is_removed)
                navController.navigateUp()
            }
        }
    }

    /** Turns a tap on a row into its option: 1 changes the PIN, 2 removes it. */
    inner class PinLockOptionsListener : View.OnClickListener {
        val fragment: SettingPinLockFragment
            get() = this@SettingPinLockFragment

        /**
         * Any view other than item1 counts as 2, so a new row would remove the PIN unless it is
         * mapped here.
         */
        override fun onClick(view: View) = options(if (view == binding.item1) 1 else 2)
    }
}
