package app.telemetry.proto

import kotlin.reflect.KClass

/** What a telemetry event records. */
enum class EventAction { ACTION_UNSPECIFIED }

/** Which client sent the event. */
enum class ClientType { CLIENT_TYPE_UNSPECIFIED }

/** The operating system of the device. */
enum class ColumnAdapters { OS_TYPE_UNSPECIFIED }

/** The wire adapters of the telemetry messages, each for its message class. */
class EventAdapter(val type: KClass<Event>)

class EventBundleAdapter(val type: KClass<EventBundle>)

class HardwareInfoAdapter(val type: KClass<HardwareInfo>)

class PlatformInfoAdapter(val type: KClass<PlatformInfo>)
