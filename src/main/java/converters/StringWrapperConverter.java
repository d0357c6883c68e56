/*
 * Column adapter that stores an AccountId as its value string and wraps stored text back into an
 * AccountId. It also parses JSON points by delegating to JsonUtils.jsonToPoint and gives a fresh
 * DefaultState on each createDefault call; init does nothing.
 */
package converters;

import android.content.Context;

import account.AccountId;

import adapters.ColumnAdapter;

import defaults.DefaultState;
import defaults.DefaultsProvider;

import java.io.Serializable;

import json.JsonException;
import json.JsonReader;

import parser.JsonUtils;
import parser.ValueParser;

public final class StringWrapperConverter implements ColumnAdapter, ValueParser, DefaultsProvider {
   public static final StringWrapperConverter instance = new StringWrapperConverter();
   public static final StringWrapperConverter alternateInstance = new StringWrapperConverter();

   @Override
   public Object encode(Object value) {
      AccountId accountId = (AccountId) value;
      return accountId.value;
   }

   @Override
   public Object parse(JsonReader reader, float scale) throws JsonException {
      return JsonUtils.jsonToPoint(reader, scale);
   }

   @Override
   public Object decode(Serializable databaseValue) {
      String text = (String) databaseValue;
      return new AccountId(text);
   }

   @Override
   public void init(Context context) {
   }

   @Override
   public DefaultState createDefault() {
      // A new DefaultState is built on each call, so callers do not share one.
      return new DefaultState();
   }
}
