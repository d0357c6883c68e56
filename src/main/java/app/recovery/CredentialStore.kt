package app.recovery

import app.account.ConfigHolder
import app.binding.BindingScope
import app.outcome.Result
import app.outcome.Success
import app.storage.SecureStoreProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import prefs.Preferences

/** The credentials store: each wallet's private key and mnemonic, kept in the secure store. */
class CredentialStore(private val provider: SecureStoreProvider) {
    suspend fun openStore() = provider.openStore(FILE) as Preferences

    /** The wallet's credentials (app.account.Loaded), null when none are kept or no wallet is given; a failure when one part is missing. */
    suspend fun loadCredentials(config: ConfigHolder?): Result<Any?> {
        if (config == null) return Success(null)
        val holder = Ref.ObjectRef<BindingScope>()
        return try {
            coroutineScope { MnemonicLoader(holder, config, this@CredentialStore).load(this) }
        } catch (e: aj.a_2) {
            @Suppress("UNCHECKED_CAST")
            (holder.element.b() as Result<Any?>)
        }
    }

    companion object {
        const val FILE = "credentials"
    }
}

/** The store key of a credential of a wallet. */
enum class CredentialKey {
    SECRET_KEY, MNEMONIC;

    fun keyFor(walletId: String) = "${name.lowercase()}-$walletId"
}

/** A wallet's credentials are kept only in part. */
class CredentialError(message: String, val code: Int) : Error(message)
