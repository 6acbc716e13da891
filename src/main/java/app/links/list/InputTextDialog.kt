/*
 * Provides a text-entry dialog that takes its settings from the arguments Bundle. newInstance
 * stores the title, starting value, input type and maximum length in that Bundle and keeps the
 * result callback as a field. onViewCreated reads those keys back into the inflated form and
 * applies a length filter only when the stored maximum is not -1. The first button closes the
 * dialog without reporting anything; the second passes the field's current text to onResult and
 * then closes.
 */
package app.links.list

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.base.BaseBindingFragment
import app.databinding.FormBinding as DialogInputTextBinding

class InputTextDialog : BaseBindingFragment<DialogInputTextBinding>() {

    /**
     * Called by ConfirmClickListener with the entered text; while it is null, confirming only
     * dismisses the dialog.
     */
    var onResult: ((String) -> Unit)? = null

    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): DialogInputTextBinding {
        return DialogInputTextBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as DialogInputTextBinding).run {
            label.text = arguments?.getString("title")
            inputField.setText(arguments?.getString("value") ?: "")
            arguments?.let { args ->
                val inputType = args.getInt("input_type")
                inputField.inputType = inputType
            }

            // With no arguments at all the default -1 means no limit; newInstance always stores a
            // value, so a caller passes -1 to skip the filter, and passing 40 caps input at 40
            // characters.
            val maxLen = arguments?.getInt("max_length") ?: -1
            if (maxLen != -1) {
                // Assigning the array replaces any filters the field already had.
                inputField.filters = arrayOf(InputFilter.LengthFilter(maxLen))
            }

            firstButton.setOnClickListener { this@InputTextDialog.dismiss() }
            // The listener reads inputField only when clicked, so it reports whatever the user has
            // typed by then.
            secondButton.setOnClickListener(ConfirmClickListener(binding as DialogInputTextBinding))

            isCancelable = false
        }
    }

    inner class ConfirmClickListener(private val binding: DialogInputTextBinding) : View.OnClickListener {
        override fun onClick(v: View) {
            onResult?.invoke(binding.inputField.getText().toString())
            this@InputTextDialog.dismiss()
        }
    }

    companion object {
        fun newInstance(
                title: String,
                value: String,
                inputType: Int,
                maxLength: Int,
                onResult: ((String) -> Unit)?
        ): InputTextDialog {
            val fragment = InputTextDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putString("value", value)
            args.putInt("input_type", inputType)
            args.putInt("max_length", maxLength)
            fragment.arguments = args
            // The callback is kept on the instance, not in the arguments Bundle.
            fragment.onResult = onResult
            return fragment
        }
    }
}
