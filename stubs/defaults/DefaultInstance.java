// Stands in for a camera library helper under a renamed name; kind picks the role. The stand-in camera has no
// capture result of the device's own, so getCaptureResult gives none.
package defaults;

import android.hardware.camera2.CaptureResult;

public final class DefaultInstance {
    public final int kind;

    public DefaultInstance(int kind) {
        this.kind = kind;
    }

    public CaptureResult getCaptureResult() {
        return null;
    }
}
