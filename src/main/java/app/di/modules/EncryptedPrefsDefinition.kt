/*
 * Builds the app's preferences store, which is an `EncryptedSharedPreferences` file wrapped in
 * `MyLinkPreferences`. Both the key names and the values are encrypted with a master key held in
 * the Keystore.
 */
package app.di.modules

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.settings2.MyLinkPreferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class EncryptedPrefsDefinition : Function2<Scope, DefinitionParameters, MyLinkPreferences> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyLinkPreferences {
        // The Context is resolved from the Koin scope, so a Context definition must be available
        // when this runs.
        val context = scope.get<Context>()

        // Keystore-backed AES-256-GCM master key used to encrypt the preference file
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Key names use AES256-SIV, which is deterministic, so the same name always maps to the
        // same stored entry and lookups work. Values use AES256-GCM. If the file name changes,
        // previously saved data can no longer be read.
        val preferences = EncryptedSharedPreferences.create(
            context,
            "mylinks_Preference",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        return MyLinkPreferences(preferences)
    }

    companion object {
        @JvmField
        val instance = EncryptedPrefsDefinition()
    }
}
