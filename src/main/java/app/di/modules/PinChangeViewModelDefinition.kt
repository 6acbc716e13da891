/*
 * Registers the PIN change view model with a null first argument and one dependency resolved from
 * the scope.
 */
package app.di.modules

import app.ui.settings.pinlock.*
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val pinChangeViewModelDefinition: Module.() -> Unit =
    {
        viewModel {
            PinChangeViewModel(
                null,
                get()
            )
        }
    }
