/*
 * Loads a wallet's stored secret and mnemonic and returns them as credentials. load first puts a
 * new BindingScope into the shared holder, then reads both keys for the wallet id from the opened
 * store. Each read result passes through the scope's bind before use. Both values present give
 * Loaded credentials, and exactly one present gives a CredentialError Failure passed to bind.
 * Neither present gives null wrapped in Success.
 */
package app.recovery

import app.account.ConfigHolder
import app.account.Loaded
import app.binding.BindingScope
import app.credentials.MnemonicCredentials
import app.keypad.CredentialHelpers
import app.outcome.Failure
import app.outcome.Result
import app.outcome.Success
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class MnemonicLoader(
    private val holder: Ref.ObjectRef<BindingScope>,
    private val config: ConfigHolder,
    private val credentialStore: CredentialStore
) {
    suspend fun load(scope: CoroutineScope): Result<Any?> {
        val gate = BindingScope(scope.coroutineContext)
        this.holder.element = gate

        val secretKey = CredentialKey.SECRET_KEY.keyFor(this.config.wallet.id)
        val mnemonicKey = CredentialKey.MNEMONIC.keyFor(this.config.wallet.id)

        val prefs = this.credentialStore.openStore()

        val secretResult = CredentialHelpers.read(prefs, secretKey)
        val secret = gate.bind(secretResult) as String?
        val mnemonicResult = CredentialHelpers.read(prefs, mnemonicKey)
        val mnemonic = gate.bind(mnemonicResult) as String?

        val credentials = when {
            secret != null && mnemonic != null -> Loaded(MnemonicCredentials(secret, mnemonic))
            secret != null && mnemonic == null -> {
                // Code 0 here and 1 below tell a missing mnemonic apart from a missing private
                // key.
                gate.bind(Failure(CredentialError("Mnemonic missing for ${this.config}", 0)))
            }
            secret == null && mnemonic != null -> {
                gate.bind(Failure(CredentialError("Private key missing for ${this.config}", 1)))
            }
            else -> null
        }

        return Success(credentials)
    }
}
