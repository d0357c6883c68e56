package app.wallet.keyset

import app.telemetry.proto.MessageAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/** The bitcoin network a backed-up keyset is for. */
typealias BitcoinNetworkType = bitcoin.BitcoinNetworkType

/** Whether a descriptor's key ends in the "*" wildcard. */
enum class Wildcard { NONE, UNHARDENED, HARDENED }

/** The wire adapter of an enum whose constants are numbered by their position; the first is the default. */
class OrdinalEnumAdapter<E : Enum<E>>(type: KClass<E>) :
  ProtoAdapter<E>(FieldEncoding.VARINT, type, null, Syntax.PROTO_3, type.java.enumConstants[0], null) {
  private val constants = type.java.enumConstants

  override fun encodedSize(value: E): Int = INT32.encodedSize(value.ordinal)

  override fun encode(writer: ProtoWriter, value: E) = writer.writeVarint32(value.ordinal)

  override fun decode(reader: ProtoReader): E = reader.readVarint32().let { constants.getOrNull(it) ?: throw EnumConstantNotFoundException(it, type) }

  override fun redact(value: E): E = value
}

/**
 * The wire adapter of a backup message whose fields are numbered from 1 in the order of its field adapters.
 * A field that may be null is written whenever it is set; an enum is absent at its first constant.
 */
abstract class KeysetMessageAdapter<M : wn.f_2>(type: KClass<M>, vararg fields: ProtoAdapter<*>) : MessageAdapter<M>(type, *fields) {
  override fun absent(field: ProtoAdapter<*>): Any? = field.identity.takeIf { it is Enum<*> }

  /** A bytes field's value as the messages keep it. */
  protected fun bytes(value: Any?): rv.m_2? = (value as okio.ByteString?)?.let { it as? rv.m_2 ?: rv.m_2(it.toByteArray()) }
}

/** The wire adapters of the backup messages, each for its message class. */
class ActiveSpendingKeysetAdapter(type: KClass<ActiveSpendingKeyset>) : KeysetMessageAdapter<ActiveSpendingKeyset>(
  type, STRING, OrdinalEnumAdapter(BitcoinNetworkType::class), AppSpendingKey.ADAPTER, SpendingPublicKey.ADAPTER, SpendingPublicKey.ADAPTER,
) {
  override fun values(value: ActiveSpendingKeyset) = with(value) { listOf(localId, bitcoinNetworkType, appKey, hardwareKey, f8eKey) }

  override fun create(values: List<Any?>, unknownFields: rv.m_2) = ActiveSpendingKeyset(values[0] as String?,
    values[1] as BitcoinNetworkType, values[2] as AppSpendingKey?, values[3] as SpendingPublicKey?, values[4] as SpendingPublicKey?, unknownFields)
}

class AppSpendingKeyAdapter(type: KClass<AppSpendingKey>) : KeysetMessageAdapter<AppSpendingKey>(type, SpendingPublicKey.ADAPTER, STRING) {
  override fun values(value: AppSpendingKey) = listOf(value.key, value.xprv)

  override fun create(values: List<Any?>, unknownFields: rv.m_2) = AppSpendingKey(values[0] as SpendingPublicKey?, values[1] as String?, unknownFields)
}

class BackupAdapter(type: KClass<Backup>) : KeysetMessageAdapter<Backup>(type, BYTES, SealedData.ADAPTER) {
  override fun values(value: Backup) = listOf(value.hwEncryptionKeyCiphertext, value.sealedActiveSpendingKeyset)

  override fun create(values: List<Any?>, unknownFields: rv.m_2) = Backup(bytes(values[0]), values[1] as SealedData?, unknownFields)
}

class OriginAdapter(type: KClass<Origin>) : KeysetMessageAdapter<Origin>(type, STRING, STRING) {
  override fun values(value: Origin) = listOf(value.fingerprint, value.derivationPath)

  override fun create(values: List<Any?>, unknownFields: rv.m_2) = Origin(values[0] as String?, values[1] as String?, unknownFields)
}

class PayloadAdapter(type: KClass<Payload>) : KeysetMessageAdapter<Payload>(type, Backup.ADAPTER) {
  override fun values(value: Payload) = listOf(value.backupV1)

  override fun create(values: List<Any?>, unknownFields: rv.m_2) = Payload(values[0] as Backup?, unknownFields)
}

class SealedDataAdapter(type: KClass<SealedData>) : KeysetMessageAdapter<SealedData>(type, BYTES, BYTES, BYTES) {
  override fun values(value: SealedData) = listOf(value.ciphertext, value.nonce, value.tag)

  override fun create(values: List<Any?>, unknownFields: rv.m_2) = SealedData(bytes(values[0]), bytes(values[1]), bytes(values[2]), unknownFields)
}

class SpendingPublicKeyAdapter(type: KClass<SpendingPublicKey>) :
  KeysetMessageAdapter<SpendingPublicKey>(type, Origin.ADAPTER, STRING, STRING, OrdinalEnumAdapter(Wildcard::class)) {
  override fun values(value: SpendingPublicKey) = with(value) { listOf(origin, xpub, derivationPath, wildcard) }

  override fun create(values: List<Any?>, unknownFields: rv.m_2) =
    SpendingPublicKey(values[0] as Origin?, values[1] as String?, values[2] as String?, values[3] as Wildcard, unknownFields)
}
