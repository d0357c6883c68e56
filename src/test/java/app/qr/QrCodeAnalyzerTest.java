/*
 * Builds a frame whose buffer holds a QR code and checks that QrCodeAnalyzer, handed a frame in
 * format 1 through a, reports nothing to its callback and leaves the frame's closed flag set.
 */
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

    /** A frame whose first plane holds a QR code of text. */
    private static k1_2 frame(String text, int format) throws Exception {
        // Pixels are written row by row, one byte each: 0 where the matrix bit is set and 255
        // where it is clear, so index 121 is x 1, y 1.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120);
        byte[] y = new byte[120 * 120];
        for (int i = 0; i < y.length; i++) {
            y[i] = (byte) (m.get(i % 120, i / 120) ? 0 : 255);
        }
        ByteBuffer buffer = ByteBuffer.wrap(y);
        // The only element of the w0_2 array returns the same buffer over the whole array on each
        // call.
        return new k1_2(format, 120, 120, () -> 0, new w0_2[]{() -> buffer});
    }

    @Test
    public void aFrameInAFormatItDoesNotReadIsClosedWithoutDecoding() throws Exception {
        List<Object> found = new ArrayList<>();
        QrCodeAnalyzer analyzer = new QrCodeAnalyzer(found::add);
        k1_2 rgba = frame("other", 1);
        // found collects whatever the analyzer passes its callback, so an empty list means nothing
        // was reported.
        analyzer.a(rgba);
        assertEquals(List.of(), found);
        assertTrue(rgba.closed);
    }
}
