/*
 * Column adapter that stores a ProtectedCustomerAlias as its alias string and rebuilds it by
 * wrapping the stored string; decode casts, so a non-string stored value throws
 * ClassCastException.
 */
package converters;

import adapters.ColumnAdapter;

import build.wallet.bitkey.socrec.ProtectedCustomerAlias;

import java.io.Serializable;

public final class ProtectedCustomerAliasConverter implements ColumnAdapter {
   public static final ProtectedCustomerAliasConverter instance = new ProtectedCustomerAliasConverter();

   @Override
   public final Object encode(Object value) {
      String alias = ((ProtectedCustomerAlias) value).alias;
      return alias;
   }

   @Override
   public final Object decode(Serializable databaseValue) {
      return new ProtectedCustomerAlias((String) databaseValue);
   }
}
