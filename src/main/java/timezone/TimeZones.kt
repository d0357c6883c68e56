/*
 * Converts zone identifiers into kotlinx-datetime TimeZone values. A string is parsed with
 * java.time ZoneId.of and passed to toKotlinTimeZone. That function returns a fixed-offset zone
 * when the id is an offset or its rules are fixed, and a region-based TimeZone otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package timezone

import exceptions.IllegalZoneException
import java.time.DateTimeException
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import serial.Serializer
import zoneserializers.TimeZoneSerializer

class TimeZones {
    companion object {
        @JvmStatic
        fun toTimeZone(zoneId: String): TimeZone {
            return try {
                toKotlinTimeZone(ZoneId.of(zoneId))
            } catch (e: Exception) {
                // Only DateTimeException, which ZoneId.of throws for malformed or unknown ids, is
                // rewrapped as IllegalZoneException; other exceptions propagate unchanged.
                when (e) {
                    is DateTimeException -> throw IllegalZoneException(2, e)
                    else -> {
                        throw e
                    }
                }
            }
        }

        @JvmStatic
        fun toKotlinTimeZone(id: ZoneId): TimeZone {
            @Suppress("DEPRECATION")
            return when {
                // An id such as "+02:00" parses to a ZoneOffset and lands here. A region id with
                // fixed rules, such as "UTC", takes the next branch, where normalized() yields its
                // ZoneOffset and the original id is kept.
                id is ZoneOffset -> FixedOffsetTimeZone(UtcOffset(id))
                // Some zone rules fail while being read; such zones are treated as not fixed.
                try {
                    id.rules.isFixedOffset
                } catch (e: ArrayIndexOutOfBoundsException) {
                    false
                } -> FixedOffsetTimeZone(UtcOffset(id.normalized() as ZoneOffset), id)
                else -> TimeZone(id)
            }
        }
    }

    fun serializer(): Serializer = TimeZoneSerializer.INSTANCE
}
