// Stands in for the monitoring SDK's network-time pieces under renamed names: the time servers (named, never reached), the
// source that would ask them, and the holder of the synced clock.
package ntp

import clock.KronosClock
import logging.TelemetryContext

enum class NtpHost(@JvmField val host: String) { NTP_0("0.time.invalid"), NTP_1("1.time.invalid"), NTP_2("2.time.invalid"), NTP_3("3.time.invalid") }

class ClockSource(val logger: TelemetryContext)

class ClockHolder(val clock: KronosClock)
