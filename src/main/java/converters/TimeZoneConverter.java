/*
 * Column adapter that stores a TimeZone as its id string and restores it through
 * TimeZones.toTimeZone; decode casts, so a non-string stored value throws ClassCastException.
 */
package converters;

import adapters.ColumnAdapter;

import java.io.Serializable;

import kotlinx.datetime.TimeZone;

import timezone.TimeZones;

public final class TimeZoneConverter implements ColumnAdapter {
   public static final TimeZoneConverter instance = new TimeZoneConverter();

   @Override
   public final Object encode(Object value) {
      TimeZone zone = (TimeZone) value;
      String id = zone.getId();
      return id;
   }

   @Override
   public final Object decode(Serializable databaseValue) {
      String text = (String) databaseValue;
      return TimeZones.toTimeZone(text);
   }
}
