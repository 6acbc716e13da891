package app.di.modules

import app.core.CoroutineContextProvider
import app.settings2.MyLinkPreferences
import org.koin.dsl.module

internal object StorageModule {
    // To define a single instance. It will be only initialized when needed
    internal val module = module(createdAtStart = false, override = false) {
        single<CoroutineContextProvider>(override = false, definition = CoroutineContextProviderDefinition.instance)
        single<MyLinkPreferences>(override = false, definition = EncryptedPrefsDefinition.instance)
    }
}
