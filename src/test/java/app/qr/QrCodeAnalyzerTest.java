package app.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import y.k1_2;
import y.w0_2;

public class QrCodeAnalyzerTest {

    /** A frame whose Y plane holds a QR code of text, stored turned by the given rotation. */
    private static k1_2 frame(String text, int format, int rotation) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120);
        int w = 160, h = 120;
        byte[] y = new byte[w * h];
        for (int r = 0; r < h; r++) {
            for (int c = 0; c < w; c++) {
                // Stored sideways: the upright code's row r is the stored column.
                boolean black = c < 120 && (rotation == 90 ? m.get(r, 119 - c) : m.get(c, r));
                y[r * w + c] = (byte) (black ? 0 : 255);
            }
        }
        ByteBuffer buffer = ByteBuffer.wrap(y);
        return new k1_2(format, w, h, () -> rotation, new w0_2[]{() -> buffer});
    }

    @Test
    public void decodesTheCodeOfARotatedFrameAndSkipsOtherFormats() throws Exception {
        List<Object> found = new ArrayList<>();
        QrCodeAnalyzer analyzer = new QrCodeAnalyzer(found::add);

        k1_2 image = frame("bitcoin:bc1qexample", 35, 90);
        analyzer.a(image);
        assertEquals(List.of("bitcoin:bc1qexample"), found);
        assertTrue(image.closed);

        // A frame in a format the analyzer does not read is closed without decoding.
        k1_2 rgba = frame("other", 1, 0);
        analyzer.a(rgba);
        assertEquals(1, found.size());
        assertTrue(rgba.closed);
    }
}
