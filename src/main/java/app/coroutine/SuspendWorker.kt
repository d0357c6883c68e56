package app.coroutine

import app.bdk.BdkConverters
import app.bdk.BdkDescriptorSecretKeyImpl
import app.bdk.BdkMnemonicImpl
import app.bdk.BdkNoOpImpl
import app.bitcoin.BdkIo
import app.bitcoin.BdkDerivationPath
import app.bitcoin.ErrResult
import app.bitcoin.GenerateMnemonicCoroutine
import app.bitcoin.WordCountOption
import app.keys.ExtendedKeys
import app.keys.KeyService
import app.recovery.BitcoinNetwork
import app.support2.BitcoinNetworks
import kotlinx.coroutines.withContext
import org.pelrador.DescriptorSecretKey

/** The app's spending keys from the wallet library: the account key at m/84'/coin'/0' under a new mnemonic's master key. */
class SuspendWorker : KeyService {
    /** A new 24-word mnemonic. */
    suspend fun resume(): BdkMnemonicImpl =
        withContext(BdkIo.getContext()) { GenerateMnemonicCoroutine(BdkNoOpImpl(), WordCountOption.WORDS24, null).invoke(this, null) as BdkMnemonicImpl }

    /** The account key of mnemonic on network: coin type 0 on the main network, 1 on the others. */
    suspend fun process(network: BitcoinNetwork, mnemonic: BdkMnemonicImpl): outcome.Result<ExtendedKeys, Throwable> =
        execute(network, mnemonic, null, "m/84'/${if (network == BitcoinNetwork.BITCOIN) 0 else 1}'/0'")

    /** The key at path under the master key of mnemonic and password on network. */
    suspend fun execute(network: BitcoinNetwork, mnemonic: BdkMnemonicImpl, password: String?, path: String): outcome.Result<ExtendedKeys, Throwable> =
        withContext(BdkIo.getContext()) {
            val master = BdkDescriptorSecretKeyImpl(DescriptorSecretKey(BdkConverters.toNetwork(BitcoinNetworks.convertNetwork(network)), mnemonic.mnemonic, password))
            when (val key = master.derive(BdkDerivationPath(path))) {
                is app.bitcoin.Ok<*> -> (key.value as BdkDescriptorSecretKeyImpl).descriptorSecretKey.let { outcome.Success(ExtendedKeys(it.asPublic().asString(), it.asString())) }
                else -> outcome.Failure((key as ErrResult<*>).error)
            }
        }

    override suspend fun spendingKey(network: BitcoinNetwork) = process(network, resume())
}
