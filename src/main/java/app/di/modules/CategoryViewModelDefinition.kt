/*
 * Registers the category view model. It destructures a Category from the injection parameters and
 * resolves one further dependency from the scope.
 */
package app.di.modules

import app.category.*
import com.velsario.mylinks.model.Category
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

val categoryViewModelDefinition: Module.() -> Unit =
    {
        viewModel { (category: Category) ->
            CategoryViewModel(
                null,
                category = category,
                get()
            )
        }
    }
