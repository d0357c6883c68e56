package backup;

import crypto.CurveKey;
import keydata.RawKey;

/** A public key kept with its curve; equal when curve and text are. */
public final class MobileKeyBackupStatus implements CurveKey {
    public final RawKey key;

    public MobileKeyBackupStatus(RawKey key) {
        this.key = key;
    }

    @Override
    public String encoded() {
        return key.text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MobileKeyBackupStatus && key.curveType == ((MobileKeyBackupStatus) other).key.curveType
                && key.text.equals(((MobileKeyBackupStatus) other).key.text);
    }

    @Override
    public int hashCode() {
        return key.text.hashCode();
    }
}
