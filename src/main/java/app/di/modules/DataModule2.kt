package app.di.modules

import app.data.repository.*
import app.repository.*
import org.koin.dsl.bind
import org.koin.dsl.module

val dataModule = module {
    // Both repositories are singletons over the DAOs of the one AppDatabase declared in DataModule.
    single(definition = ResourceProviderDefinition.instance) bind CategoryDao::class
    single(definition = LinkViewModelDefinition.instance) bind LinkDao::class
    single<JsonConverter> { LinkMetadataHelper() }
    single<Preferences> { MyLinkPreferenceStore(get()) }
    single<FileStore> { FileUriStore(get()) }
    single<StringCipher> { NetworkHelper() }
}
