package app.di.modules

import app.data.local.database.MyLinkDatabase
import app.data.repository.*
import app.domain.repository.*
import org.koin.dsl.module

val dataModule = module {
    // Both DAOs are singletons taken from one MyLinkDatabase instance, which must be declared in
    // some loaded module.
    single { get<MyLinkDatabase>().categoryDao() }
    single { get<MyLinkDatabase>().linkDao() }
    single<LinkMetadataRepository> { LinkMetadataHelper() }
    single<PreferenceRepository> { MyLinkPreferenceStore(get()) }
    single<FileUriRepository> { FileUriStore(get()) }
    single<NetworkRepository> { NetworkHelper() }
}
