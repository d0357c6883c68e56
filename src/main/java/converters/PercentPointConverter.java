/*
 * Has two roles: as a column adapter it maps WrappedText to and from its text string, and as a
 * value parser it reads two numbers from JSON into a ScaleXY.
 */
package converters;

import adapters.ColumnAdapter;

import java.io.Serializable;

import json.JsonException;
import json.JsonReader;

import parser.ValueParser;

import scale.ScaleXY;

import texts.WrappedText;

public final class PercentPointConverter implements ColumnAdapter, ValueParser {
   public static final PercentPointConverter instance = new PercentPointConverter();
   public static final PercentPointConverter alternateInstance = new PercentPointConverter();

   @Override
   public Object encode(Object value) {
      WrappedText wrapped = (WrappedText) value;
      return wrapped.text;
   }

   @Override
   public Object parse(JsonReader reader, float scale) throws JsonException {
      // When peek returns 1 the numbers are read inside an array, so this beginArray pairs with
      // the endArray below.
      boolean isArray = reader.peek() == 1;
      if (isArray) {
         reader.beginArray();
      }

      // Example: with scale 2, x = 50 becomes 50 / 100 * 2 = 1.0; values after the first two are
      // skipped.
      float x = (float) reader.nextDouble();
      float y = (float) reader.nextDouble();

      while (reader.hasNext()) {
         reader.skipValue();
      }

      if (isArray) {
         reader.endArray();
      }

      // Values are percentages, scaled down to fractions.
      return new ScaleXY(x / 100.0F * scale, y / 100.0F * scale);
   }

   @Override
   public Object decode(Serializable databaseValue) {
      String text = (String) databaseValue;
      return new WrappedText(text);
   }
}
