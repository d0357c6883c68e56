// Stands in for the QR library's hybrid binarizer under a renamed name.
package en;

import com.google.zxing.common.HybridBinarizer;

public final class f_2 {
    public final HybridBinarizer binarizer;

    public f_2(dn.f_2 source) {
        this.binarizer = new HybridBinarizer(source.source);
    }
}
