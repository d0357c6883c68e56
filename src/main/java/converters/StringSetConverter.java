/*
 * Combines a column adapter that stores a string set as one comma-joined string, a JSON parser
 * that reads a PointF, and SdkPlugin hooks that do nothing. The parser shares no state with the
 * adapter methods.
 */
package converters;

import android.content.Context;
import android.graphics.PointF;

import adapters.ColumnAdapter;

import collections.CollectionExtensions;
import collections.EmptySet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import json.JsonException;
import json.JsonReader;

import parser.JsonUtils;
import parser.ValueParser;

import plugins.SdkPlugin;

import sdkcore.SdkCore;

import support.TokenNames;

import text.StringExtensions;

import util.CollectionUtils;

public final class StringSetConverter implements ColumnAdapter, ValueParser, SdkPlugin {
   public static final StringSetConverter instance = new StringSetConverter();
   public static final StringSetConverter alternateInstance = new StringSetConverter();

   @Override
   public Object encode(Object value) {
      Set set = (Set) value;
      // Decode splits on commas, so an element that contains a comma comes back as two elements.
      return CollectionExtensions.joinToString((Iterable) set, ",", null, null, null, 62);
   }

   @Override
   public Object parse(JsonReader reader, float scale) throws JsonException {
      int token = reader.peek();
      PointF point;
      // Tokens 1 and 3 both go to JsonUtils.jsonToPoint, token 7 is read here as two plain
      // numbers, and any other token throws IllegalArgumentException naming it.
      if (token == 1) {
         point = JsonUtils.jsonToPoint(reader, scale);
      } else if (token == 3) {
         point = JsonUtils.jsonToPoint(reader, scale);
      } else {
         if (token != 7) {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(TokenNames.nameOf(token)));
         }
         // Example: with scale 2, numbers 1.5 and 3 give PointF(3.0, 6.0); any values after them
         // are skipped.
         point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
         while (reader.hasNext()) {
            reader.skipValue();
         }
      }
      return point;
   }

   @Override
   public Object decode(Serializable databaseValue) {
      String text = (String) databaseValue;
      Set result;
      // An empty string gives the empty set instead of being split into one empty element.
      if (text.length() == 0) {
         result = EmptySet.INSTANCE;
      } else {
         Iterable parts = StringExtensions.split(text, new String[]{","});
         ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
         for (String part : (Iterable<String>) parts) {
            list.add(part);
         }
         // Converting to a set drops duplicates, so "a,b,a" decodes to a set of two elements.
         result = CollectionExtensions.toSet(list);
      }
      return result;
   }

   /**
    * Both plugin hooks do nothing.
    */
   @Override
   public void init(Context context) {
   }

   @Override
   public void register(SdkCore sdkCore, Context context) {
   }
}
