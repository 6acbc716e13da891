package app.settings.transfer

import com.velsario.mylinks.ui.settings.importExport.ExportDataFragment
import e.i.b.d_2

/**
 * Holds the fragment so that this action can be passed around as a plain no-argument function.
 */
class ExportNavigateAction(
    private val fragment: ExportDataFragment
) : () -> Unit {
    override fun invoke() {
        d_2.l(fragment).j()
    }
}
