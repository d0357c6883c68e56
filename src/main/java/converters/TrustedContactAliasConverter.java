/*
 * Column adapter that stores a TrustedContactAlias as its alias string and rebuilds it by wrapping
 * the stored string; a non-string stored value makes decode throw ClassCastException.
 */
package converters;

import adapters.ColumnAdapter;

import build.wallet.bitkey.socrec.TrustedContactAlias;

import java.io.Serializable;

public final class TrustedContactAliasConverter implements ColumnAdapter {
   public static final TrustedContactAliasConverter instance = new TrustedContactAliasConverter();

   @Override
   public final Object encode(Object value) {
      String alias = ((TrustedContactAlias) value).alias;
      return alias;
   }

   @Override
   public final Object decode(Serializable databaseValue) {
      return new TrustedContactAlias((String) databaseValue);
   }
}
