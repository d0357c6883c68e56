// Stands in for the date-time library's time-zone serializer under a renamed name.
package zoneserializers;

import kotlinx.datetime.TimeZone;
import kotlinx.serialization.KSerializer;

public final class TimeZoneSerializer {
    /** The library's serializer, which writes a time zone as its id. */
    public static final KSerializer<TimeZone> INSTANCE =
            kotlinx.datetime.serializers.TimeZoneSerializer.INSTANCE;

    private TimeZoneSerializer() {
    }
}
