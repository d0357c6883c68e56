package app.bitcoin

import app.bdk.BdkWalletImpl
import app.theme.BdkLibrary
import kotlinx.coroutines.withContext

/**
 * Makes the wallet library's objects.
 */
interface BdkFactory {
  companion object {
    /** Opens the library's wallet over the two descriptors, keeping its data in connection, on the library's thread. */
    @Suppress("UNCHECKED_CAST")
    suspend fun createWallet(
      descriptor: String,
      changeDescriptor: String?,
      network: BdkNetwork,
      connection: BdkDatabaseConfig,
      config: BdkLibrary,
    ): Result<BdkWalletImpl> = withContext(BdkIo.getContext()) {
      WalletCreator(config, descriptor, changeDescriptor, network, connection, null).invoke(this, null) as Result<BdkWalletImpl>
    }
  }
}

/** The wallet library's result as the result library's: Ok with the value, or Err with the library's error. */
val <T> Result<T>.result: com.github.michaelbull.result.Result<T, BdkError>
  get() = when (this) {
    is Ok -> com.github.michaelbull.result.Ok(value)
    is ErrResult -> com.github.michaelbull.result.Err(error)
  }
