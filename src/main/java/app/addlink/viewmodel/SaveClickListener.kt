/*
 * A dialog button handler that saves the fragment's link as confirmed, so a new link skips the
 * duplicate check.
 */
package app.addlink.viewmodel

import android.content.DialogInterface
import com.velsario.mylinks.ui.addLink.LinkFragment

class SaveClickListener(val fragment: LinkFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.save(true)
    }

}
