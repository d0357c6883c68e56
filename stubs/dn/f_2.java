// Stands in for the QR library's planar YUV luminance source under a renamed name: the served one over the whole frame.
package dn;

import com.google.zxing.PlanarYUVLuminanceSource;

public final class f_2 {
    public final PlanarYUVLuminanceSource source;

    public f_2(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        this.source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, 0, 0, width, height, false);
    }
}
