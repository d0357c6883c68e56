package backup;

import crypto.CurveKey;
import keydata.RawKey;

/** A public key kept with its curve; equal when curve and text are. */
public final class CurvePublicKey implements CurveKey {
    public final RawKey key;

    public CurvePublicKey(RawKey key) {
        this.key = key;
    }

    @Override
    public String encoded() {
        return key.text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CurvePublicKey && key.curveType == ((CurvePublicKey) other).key.curveType
                && key.text.equals(((CurvePublicKey) other).key.text);
    }

    @Override
    public int hashCode() {
        return key.text.hashCode();
    }
}
