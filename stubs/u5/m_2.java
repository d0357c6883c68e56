// Stands in for the QR library's binary bitmap under a renamed name.
package u5;

import com.google.zxing.BinaryBitmap;

public final class m_2 {
    public final BinaryBitmap bitmap;

    public m_2(en.f_2 binarizer) {
        this.bitmap = new BinaryBitmap(binarizer.binarizer);
    }
}
