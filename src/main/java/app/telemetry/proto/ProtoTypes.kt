package app.telemetry.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.reflect.KClass

/** What a telemetry event records. */
enum class EventAction(override val value: Int) : WireEnum {
  ACTION_UNSPECIFIED(0);

  companion object {
    @JvmField val ADAPTER = ProtoEnumAdapter(EventAction::class)
  }
}

/** Which client sent the event. */
enum class ClientType(override val value: Int) : WireEnum {
  CLIENT_TYPE_UNSPECIFIED(0);

  companion object {
    @JvmField val ADAPTER = ProtoEnumAdapter(ClientType::class)
  }
}

/** The operating system of the device. */
enum class OsType(override val value: Int) : WireEnum {
  OS_TYPE_UNSPECIFIED(0);

  companion object {
    @JvmField val ADAPTER = ProtoEnumAdapter(OsType::class)
  }
}

/** The wire adapter of an enum: its constants carry their numbers, and the first is the default. */
class ProtoEnumAdapter<E>(type: KClass<E>) : EnumAdapter<E>(type, Syntax.PROTO_3, type.java.enumConstants[0])
  where E : Enum<E>, E : WireEnum {
  private val constants = type.java.enumConstants

  override fun fromValue(value: Int): E? = constants.firstOrNull { it.value == value }
}

/**
 * The wire adapter of a telemetry message whose fields are numbered from 1 in the order of
 * [fields]: a field at its default (the adapter's identity) is not written, as in proto3, and
 * fields the adapter does not know are kept as the message's unknown fields.
 */
abstract class MessageAdapter<M : wn.f_2>(type: KClass<M>, private vararg val fields: ProtoAdapter<*>) :
  ProtoAdapter<M>(FieldEncoding.LENGTH_DELIMITED, type, null, Syntax.PROTO_3, null, null) {
  /** The message's field values in field order. */
  abstract fun values(value: M): List<Any?>

  /** A message of the values in field order. */
  abstract fun create(values: List<Any?>, unknownFields: rv.m_2): M

  /** The value a field has when it is absent, which is not written: here the field adapter's identity. */
  protected open fun absent(field: ProtoAdapter<*>): Any? = field.identity

  @Suppress("UNCHECKED_CAST")
  private fun written(value: M) = values(value).withIndex()
    .filter { it.value != null && it.value != absent(fields[it.index]) }
    .map { Triple(it.index + 1, fields[it.index] as ProtoAdapter<Any?>, it.value) }

  override fun encodedSize(value: M): Int =
    value.a().size + written(value).sumOf { (tag, adapter, field) -> adapter.encodedSizeWithTag(tag, field) }

  override fun encode(writer: ProtoWriter, value: M) {
    written(value).forEach { (tag, adapter, field) -> adapter.encodeWithTag(writer, tag, field) }
    writer.writeBytes(value.a())
  }

  override fun decode(reader: ProtoReader): M {
    val values = MutableList(fields.size) { absent(fields[it]) }
    val unknownFields = reader.forEachTag { tag ->
      val adapter = fields.getOrNull(tag - 1)
      if (adapter == null) {
        reader.readUnknownField(tag)
      } else {
        try {
          val field = adapter.decode(reader)
          // A repeated field comes once per element: the elements are gathered.
          values[tag - 1] = if (field is List<*>) values[tag - 1] as List<*> + field else field
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
      }
    }
    return create(values, rv.m_2(unknownFields.toByteArray()))
  }

  override fun redact(value: M): M = create(values(value), rv.m_2(ByteArray(0)))
}

class EventAdapter(type: KClass<Event>) : MessageAdapter<Event>(
  type, STRING, EventAction.ADAPTER, STRING, STRING, STRING, STRING, STRING, HardwareInfo.ADAPTER,
  PlatformInfo.ADAPTER, STRING, STRING, STRING, STRING, STRING, STRING, INT32,
) {
  override fun values(value: Event) = with(value) {
    listOf(eventTime, action, accountId, appDeviceId, appInstallationId, keysetId, sessionId, hwInfo, platformInfo,
      country, localeCurrency, screenId, fiatCurrencyPreference, bitcoinDisplayPreference, counterId, counterCount)
  }

  override fun create(values: List<Any?>, unknownFields: rv.m_2): Event {
    val text = { i: Int -> values[i] as String }
    return Event(text(0), values[1] as EventAction, text(2), text(3), text(4), text(5), text(6),
      values[7] as HardwareInfo?, values[8] as PlatformInfo?, text(9), text(10), text(11), text(12), text(13),
      text(14), values[15] as Int, unknownFields)
  }
}

class EventBundleAdapter(type: KClass<EventBundle>) : MessageAdapter<EventBundle>(type, Event.ADAPTER.asRepeated()) {
  override fun values(value: EventBundle) = listOf(value.events)

  @Suppress("UNCHECKED_CAST")
  override fun create(values: List<Any?>, unknownFields: rv.m_2) = EventBundle(values[0] as List<Event>, unknownFields)
}

class HardwareInfoAdapter(type: KClass<HardwareInfo>) : MessageAdapter<HardwareInfo>(type, STRING, STRING, STRING, BOOL, STRING) {
  override fun values(value: HardwareInfo) = with(value) { listOf(firmwareVersion, hwModel, hwManufactureInfo, hwPaired, serialNumber) }

  override fun create(values: List<Any?>, unknownFields: rv.m_2) =
    HardwareInfo(values[0] as String, values[1] as String, values[2] as String, values[3] as Boolean, values[4] as String, unknownFields)
}

class PlatformInfoAdapter(type: KClass<PlatformInfo>) : MessageAdapter<PlatformInfo>(
  type, STRING, ClientType.ADAPTER, STRING, OsType.ADAPTER, STRING, STRING, STRING, STRING,
) {
  override fun values(value: PlatformInfo) = with(value) {
    listOf(deviceId, clientType, applicationVersion, osType, osVersion, deviceMake, deviceModel, appId)
  }

  override fun create(values: List<Any?>, unknownFields: rv.m_2): PlatformInfo {
    val text = { i: Int -> values[i] as String }
    return PlatformInfo(text(0), values[1] as ClientType, text(2), values[3] as OsType, text(4), text(5), text(6),
      text(7), unknownFields)
  }
}
