package keydata;

import crypto.CurveType;

/** A key's curve and its encoded text, as stored; privateBytes is null for a public key. */
public final class RawKey {
    public final CurveType curveType;
    public final String text;
    public final byte[] privateBytes;

    public RawKey(CurveType curveType, String text, byte[] privateBytes) {
        this.curveType = curveType;
        this.text = text;
        this.privateBytes = privateBytes;
    }
}
