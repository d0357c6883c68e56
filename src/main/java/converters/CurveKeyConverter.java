/*
 * Column adapter between curve public keys and stored text: encode returns the key's encoded()
 * value, and decode wraps the stored string in a RawKey and hands it to the factory given at
 * construction.
 */
package converters;

import adapters.ColumnAdapter;

import backup.CurvePublicKey;

import crypto.CurveKey;
import crypto.CurveType;

import java.io.Serializable;

import keydata.RawKey;

import kotlin.jvm.functions.Function1;

public final class CurveKeyConverter implements ColumnAdapter {
   public final CurveType curveType;
   public final Function1 curveFactory;

   public CurveKeyConverter(Function1 curveFactory) {
      // curveType is set to Curve25519 for every instance; the constructor takes no curve
      // argument.
      CurveType defaultCurve = CurveType.Curve25519;
      this.curveFactory = curveFactory;
      this.curveType = defaultCurve;
   }

   @Override
   public final Object encode(Object value) {
      CurveKey key = (CurvePublicKey) value;
      return key.encoded();
   }

   @Override
   public final Object decode(Serializable databaseValue) {
      String text = (String) databaseValue;
      CurveType secp256k1 = CurveType.SECP256K1;
      CurveType type = this.curveType;
      // The curve used for decoding always comes from curveType, and the third RawKey argument is
      // null.
      RawKey rawKey = new RawKey(type, text, null);
      // curveFactory must return a CurvePublicKey, or this cast throws ClassCastException.
      return (CurvePublicKey) this.curveFactory.invoke(rawKey);
   }
}
