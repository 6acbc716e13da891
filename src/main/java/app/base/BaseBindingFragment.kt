/*
 * A dialog fragment base that inflates a view binding in onCreateView and drops it in
 * onDestroyView. The binding is therefore non-null only while the view exists. When the fragment
 * is shown as a dialog, its window is stretched to full width on each resume.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<Binding : ViewBinding>: DialogFragment() {
  protected var binding: Binding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = inflateBinding(inflater, container)
    return binding!!.root
  }

  abstract fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): Binding

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding keeps the fragment from holding the destroyed view hierarchy.
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // The dialog is null when the fragment is embedded rather than shown as a dialog, so nothing
    // is resized then.
    dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }
}
