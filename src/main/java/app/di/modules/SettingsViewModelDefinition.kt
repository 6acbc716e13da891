/*
 * Registers the settings view model with a null first argument and two dependencies resolved from
 * the scope.
 */
package app.di.modules

import app.settings.*
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val settingsViewModelDefinition: Module.() -> Unit =
    {
        viewModel {
            SettingsViewModel(
                null,
                get(),
                get()
            )
        }
    }
