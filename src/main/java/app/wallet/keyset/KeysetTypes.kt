package app.wallet.keyset

import kotlin.reflect.KClass

/** The bitcoin network a backed-up keyset is for. */
typealias BitcoinNetworkType = bitcoin.BitcoinNetworkType

/** Whether a descriptor's key ends in the "*" wildcard. */
enum class Wildcard { NONE, UNHARDENED, HARDENED }

/** The wire adapters of the backup messages, each for its message class. */
class ActiveSpendingKeysetAdapter(val type: KClass<ActiveSpendingKeyset>)

class AppSpendingKeyAdapter(val type: KClass<AppSpendingKey>)

class BackupAdapter(val type: KClass<Backup>)

class OriginAdapter(val type: KClass<Origin>)

class PayloadAdapter(val type: KClass<Payload>)

class SealedDataAdapter(val type: KClass<SealedData>)

class SpendingPublicKeyAdapter(val type: KClass<SpendingPublicKey>)
