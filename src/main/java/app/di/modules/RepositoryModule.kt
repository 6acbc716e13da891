package app.di.modules

import app.data.repository.*
import app.repository.*
import org.koin.dsl.bind
import org.koin.dsl.module

val repositoryModule = module {
    // Both repositories are singletons over the DAOs of the one AppDatabase declared in DataModule.
    single(definition = CategoryRepoDefinition.instance) bind CategoryRepo::class
    single(definition = LinkRepositoryDefinition.instance) bind LinkRepository::class
    // Every binding here is a single, so each interface resolves to one shared instance; the
    // preference and file stores each take one dependency.
    single<ParserRepository> { LinkMetadataHelper() }
    single<Preferences> { MyLinkPreferenceStore(get()) }
    single<FileStore> { FileUriStore(get()) }
    single<StringCipher> { AesStringCipher() }
}
