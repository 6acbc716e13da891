/*
 * When invoked, navigates up one level from the import fragment's navigation controller.
 */
package app.settings.transfer

import com.velsario.mylinks.ui.settings.importExport.ImportDataFragment
import androidx.navigation.fragment.NavHostFragment

class ImportNavigateAction(
    private val fragment: ImportDataFragment
) : () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
