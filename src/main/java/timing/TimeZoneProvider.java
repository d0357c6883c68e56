package timing;

import kotlinx.datetime.TimeZone;

/**
 * The time zone the device is set to.
 */
public interface TimeZoneProvider {
    TimeZone systemTimeZone();
}
