/*
 * Drives a four-digit PIN keypad in one of two modes taken from the navigation arguments: setting
 * a PIN with a confirming second entry, or checking one. Key presses append digits to the view
 * model's message and subtitle strings. Observers redraw the prompt and dot indicator through a
 * mode-specific helper, and a full entry starts the save or verify use case. A successful save
 * event writes a result and the request code into the previous back stack entry and navigates up;
 * any other outcome redraws. For the unlock request the back press is swallowed until the view is
 * destroyed.
 */
package com.velsario.mylinks.ui.settings.pinlock

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.Resource
import app.links.core.databinding.FragmentPinLockBinding
import app.links.viewmodel.MainViewModel
import app.ui.settings.pinlock.PostBooleanEventFunction
import app.ui.settings.pinlock.PostVerifyResultFunction
import app.ui.settings.pinlock.PinLockFragmentArgs
import app.ui.settings.pinlock.PinLockViewModel
import com.velsario.mylinks.R
import com.velsario.mylinks.ui.MainActivity
import com.velsario.mylinks.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PinLockFragment : BaseFragment<FragmentPinLockBinding>() {

    /**
     * Both delegates are lazy, so this factory can read navArgs although it is declared below; the
     * mode goes into the view model's constructor.
     */
    private val viewModel: PinLockViewModel by viewModel {
        parametersOf(navArgs.mode)
    }
    private val sharedViewModel: MainViewModel by sharedViewModel()
    private val navArgs: PinLockFragmentArgs by navArgs()

    /**
     * Chosen once per view in onViewCreated and null before that, so calls go through the
     * safe-call operator.
     */
    private var modeUi: PinLockModeUi? = null
    /**
     * Set only for the unlock request.
     */
    private var backCallback: PinBackCallback? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPinLockBinding =
        FragmentPinLockBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Without removal the callback would stay on the activity's dispatcher and keep eating
        // back presses after this view is gone.
        backCallback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For the unlock request the back press is intercepted while the lock is shown
        if (navArgs.request == MainActivity.REQUEST_UNLOCK) {
            backCallback = PinBackCallback(true)
            requireActivity().onBackPressedDispatcher.addCallback(backCallback!!)
        }

        modeUi = if (navArgs.mode == PinLockMode.Auth) AuthModeUi() else CreateModeUi()
        modeUi?.showTitle()

        binding.apply {
            btn0.setOnClickListener(keypadListener)
            btn1.setOnClickListener(keypadListener)
            btn2.setOnClickListener(keypadListener)
            btn3.setOnClickListener(keypadListener)
            btn4.setOnClickListener(keypadListener)
            btn5.setOnClickListener(keypadListener)
            btn6.setOnClickListener(keypadListener)
            btn7.setOnClickListener(keypadListener)
            btn8.setOnClickListener(keypadListener)
            btn9.setOnClickListener(keypadListener)
            // Emptying both strings lets the observers reset the prompt and dots to the
            // first-entry state.
            btnClear.setOnClickListener {
                viewModel.apply {
                    mutableMessage.value = ""
                    mutableSubtitle.value = ""
                }
            }

            indicator.count = 4
        }

        viewModel.message.observe(viewLifecycleOwner) {
            modeUi?.updateDisplay()
        }
        viewModel.subtitle.observe(viewLifecycleOwner) {
            modeUi?.updateDisplay()
        }
        viewModel.saveEvent.observe(viewLifecycleOwner) {
            // Loading and Success(false) both land in the else branch, which redraws to show
            // waiting or the mismatch text.
            val isSuccess = it?.data
            if (isSuccess == true) {
                // The result is written to the previous entry before navigateUp, so the screen
                // that opened this one reads it when it resumes.
                findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                    set("result", true)
                    set("request", navArgs.request)
                }

                if (navArgs.mode == PinLockMode.Create) {
                    findNavController().navigateUp()
                } else {
                    // Only the unlock request marks the shared state as unlocked, and that is also
                    // the only request whose back press is blocked.
                    if (navArgs.request == MainActivity.REQUEST_UNLOCK) {
                        sharedViewModel.pinUnlocked.value = true
                    }
                    findNavController().navigateUp()
                }
            } else {
                modeUi?.updateDisplay()
            }
        }
    }

    // Appends the pressed digit; a full 4-digit PIN is saved (create) or verified (auth)
    private val keypadListener = View.OnClickListener { v ->
        val vibrator = v.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Both branches give a 100 ms pulse; the VibrationEffect API exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, -1))
        } else vibrator.vibrate(100)
        viewModel.apply {
            // The digit is read from the pressed button's own label, so each keypad button must be
            // a TextView holding one digit.
            val input = (v as TextView).text.toString()
            // In create mode, presses 1, 2, 3, 4 fill message to "1234"; the next four fill
            // subtitle, and on the fourth the two strings are compared.
            if ((mutableMessage.value?.length ?: 0) < 4)
                mutableMessage.value += input
            else if (mode == PinLockMode.Create) {
                if ((mutableSubtitle.value?.length ?: 0) < 4) mutableSubtitle.value += input
                if (mutableSubtitle.value?.length == 4) {
                    // A match posts Loading before starting the save; a mismatch posts
                    // Success(false), which the observer treats as a failed attempt.
                    if (mutableSubtitle.value == mutableMessage.value) {
                        mutableSaveEvent.value = Resource.Loading()
                        savePINUseCase(viewModelScope, mutableMessage.value!!, PostBooleanEventFunction(this))
                    } else mutableSaveEvent.value = Resource.Success(false)
                }
            }
            // Checked after the append, so the fourth auth digit starts verification on the same
            // press.
            if (mode == PinLockMode.Auth && (mutableMessage.value?.length ?: 0) == 4) {
                mutableSaveEvent.value = Resource.Loading()
                verifyPINUseCase(viewModelScope, mutableMessage.value!!, PostVerifyResultFunction(this))
            }
        }
    }

    private inner class CreateModeUi : PinLockModeUi() {
        override fun showTitle() {
            binding.tvTitle.setText(R.string.set_pin)
        }

        override fun updateDisplay() {
            // Example: message "12" gives the entry prompt with 2 dots; "1234" with an empty
            // subtitle gives the confirm prompt with 0 dots; both full with a Success save event
            // gives the mismatch text with 4 dots; both full while loading gives no text and 4
            // dots.
            val message = viewModel.message.value
            val subtitle = viewModel.subtitle.value

            var messageText = R.string.empty
            var dotCount = 4
            when {
                (message?.length ?: 0) < 4 -> {
                    // The request value alone picks between the new-PIN prompt and the plain entry
                    // prompt.
                    messageText = if (navArgs.request == 3) R.string.enter_new_pin else R.string.enter_your_pin
                    dotCount = message?.length ?: 0
                }
                (subtitle?.length ?: 0) < 4 -> {
                    messageText = R.string.confirm_your_pin
                    dotCount = subtitle?.length ?: 0
                }

                viewModel.saveEvent.value is Resource.Success<*> -> messageText = R.string.pin_not_match

                else -> dotCount = subtitle?.length ?: 0
            }
            binding.apply {
                tvMessage.setText(messageText)
                indicator.currentDot = dotCount
            }
        }
    }

    private inner class AuthModeUi : PinLockModeUi() {
        override fun showTitle() {
            binding.tvTitle.setText(R.string.unlock)
        }

        /**
         * There is no default branch, so while a full PIN is being verified the text is empty and
         * all 4 dots stay lit.
         */
        override fun updateDisplay() {
            val message = viewModel.message.value

            var messageText = R.string.empty
            var dotCount = 4
            when {
                (message?.length ?: 0) < 4 -> {
                    messageText = R.string.enter_your_pin
                    dotCount = message?.length ?: 0
                }

                viewModel.saveEvent.value is Resource.Success<*> -> messageText = R.string.pin_not_match
            }
            binding.apply {
                tvMessage.setText(messageText)
                indicator.currentDot = dotCount
            }
        }
    }

    /**
     * Both implementations are inner classes, so each reads the fragment's binding, view model and
     * arguments directly.
     */
    private sealed class PinLockModeUi {
        abstract fun showTitle()
        abstract fun updateDisplay()
    }
}
