/*
 * Column adapter mapping PublicKey to its value string and back; decode throws ClassCastException
 * if the stored value is not a String.
 */
package converters;

import adapters.ColumnAdapter;

import build.wallet.crypto.PublicKey;

import java.io.Serializable;

public final class PublicKeyConverter implements ColumnAdapter {
   public static final PublicKeyConverter instance = new PublicKeyConverter();

   @Override
   public final Object encode(Object value) {
      String key = ((PublicKey) value).value;
      return key;
   }

   @Override
   public final Object decode(Serializable databaseValue) {
      return new PublicKey((String) databaseValue);
   }
}
