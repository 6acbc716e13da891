/*
 * When invoked, navigates up one level from the export fragment's navigation controller.
 */
package app.settings.transfer

import com.velsario.mylinks.ui.settings.importExport.ExportDataFragment
import androidx.navigation.fragment.NavHostFragment

class ExportNavigateAction(
    private val fragment: ExportDataFragment
) : () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
