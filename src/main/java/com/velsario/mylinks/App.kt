/*
 * Starts Koin when the process starts, so activities, fragments and view models can inject from
 * the data, storage, repository, use case and app modules from then on.
 */
package com.velsario.mylinks

import android.app.Application
import app.di.modules.AppModuleHolder
import app.di.modules.DataModule
import app.di.modules.StorageModule
import app.di.modules.repositoryModule
import app.di.modules.useCaseModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(DataModule.module, StorageModule.module, repositoryModule, useCaseModule, AppModuleHolder.appModule)
        }
    }
}
