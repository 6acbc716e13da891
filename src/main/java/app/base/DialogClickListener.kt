/*
 * Adapts an optional callback to a dialog click listener, ignoring which button was clicked.
 */
package app.base

import android.content.DialogInterface

@Suppress("unused")
class DialogClickListener(private val callback: (() -> Unit)?) :
  DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface, which: Int) {
    callback?.invoke()
  }
}
