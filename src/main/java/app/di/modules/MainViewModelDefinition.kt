/*
 * Registers the main view model. After the null first argument, six dependencies are resolved by
 * the type of each constructor parameter.
 */
package app.di.modules

import app.links.viewmodel.*
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val mainViewModelDefinition: Module.() -> Unit =
    {
        viewModel {
            MainViewModel(
                null,
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
