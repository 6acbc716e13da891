/*
 * Registers the import view model, destructuring a Uri and a String from the injection parameters.
 * The String, named listName here, is passed as argPassword.
 */
package app.di.modules

import android.net.Uri
import app.settings.transfer.*
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val importDataViewModelDefinition: Module.() -> Unit =
    {
        viewModel { (uri: Uri, listName: String) ->
            ImportDataViewModel(
                argInputFile = uri,
                argPassword = listName,
                null,
                get(),
                get()
            )
        }
    }
