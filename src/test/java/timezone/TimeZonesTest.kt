/*
 * Checks TimeZones conversions between zone ids, java.time values and kotlinx.datetime zones.
 * Region ids become region zones, offsets become fixed-offset zones, and an unknown id throws
 * IllegalZoneException.
 */
package timezone

import exceptions.IllegalZoneException
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.toJavaZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class TimeZonesTest {

    @Test
    fun convertsZoneIdsBothWays() {
        // Paris changes its offset over the year, so it is not a fixed-offset zone.
        val paris = TimeZones.toTimeZone("Europe/Paris")
        assertFalse(paris is FixedOffsetTimeZone)
        assertEquals(ZoneId.of("Europe/Paris"), paris.toJavaZoneId())
        assertEquals("+02:00", (TimeZones.toKotlinTimeZone(ZoneOffset.ofHours(2)) as FixedOffsetTimeZone).offset.toString())
        // A region with fixed rules keeps its id beside its offset.
        val gmt5 = TimeZones.toTimeZone("Etc/GMT+5") as FixedOffsetTimeZone
        // In the Etc area the sign is reversed, so Etc/GMT+5 is five hours behind UTC, that is
        // -05:00.
        assertEquals("Etc/GMT+5" to "-05:00", gmt5.id to gmt5.offset.toString())
    }

    @Test
    fun unknownIdIsAnIllegalZone() {
        assertThrows(IllegalZoneException::class.java) { TimeZones.toTimeZone("Mars/Olympus") }
    }
}
