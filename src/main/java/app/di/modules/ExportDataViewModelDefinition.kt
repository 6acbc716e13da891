/*
 * Registers the export view model with a null first argument and two dependencies resolved from
 * the scope.
 */
package app.di.modules

import app.settings.transfer.*
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val exportDataViewModelDefinition: Module.() -> Unit =
    {
        viewModel {
            ExportDataViewModel(
                null,
                get(),
                get()
            )
        }
    }
