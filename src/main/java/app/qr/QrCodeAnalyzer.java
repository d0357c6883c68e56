package app.qr;

import dn.f_2;
import dn.h_2;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lr.Function1;

import u5.m_2;

import y.c0_2;
import y.k1_2;
import y.u0_2;
import y.w0_2;

/**
 * Decodes frames with reader and passes result.a to the callback. Every frame is closed exactly
 * once, on every path.
 */
public final class QrCodeAnalyzer implements c0_2 {
    public final gn.a_2 reader;
    public final Function1 qrCodeCallback;

    // Define the list of supported formats
    public final List supportedFormats = dk.a_2.s0(new Integer[]{35, 39, 40});

    public QrCodeAnalyzer(Function1 onQrCodeDetected) {
        Intrinsics.checkNotNullParameter(onQrCodeDetected, "onQrCodeDetected");
        this.qrCodeCallback = onQrCodeDetected;
        this.reader = new gn.a_2();
    }

    /**
     * @param image camera frame to analyze.
     */
    @Override
    public void a(k1_2 image) {
        // Get the format of the image
        int format = image.getFormat();

        // Check if the format is supported
        if (!supportedFormats.contains(format)) {
            // Unsupported frames are released and skipped
            image.close();
            return;
        }

        // Get Y plane buffer at index 0
        w0_2[] planes = image.s();
        Intrinsics.checkNotNullExpressionValue(planes, "getPlanes(...)");
        ByteBuffer yBuffer = ((w0_2) ar.q_2.g2(planes)).d();
        Intrinsics.checkNotNullExpressionValue(yBuffer, "getBuffer(...)");
        // Rewinds so the copy starts at the buffer's beginning even if it was read before.
        yBuffer.rewind();
        byte[] yData = new byte[yBuffer.remaining()];
        yBuffer.get(yData);

        // Use the image rotation to account for the camera feed not being rotated
        u0_2 imageInfo = image.X;
        int rotation = imageInfo.b();
        int imageHeight = image.Z;
        int imageWidth = image.Y;
        // Indexing assumes rows of exactly imageWidth bytes with no padding. Only the Y plane is
        // copied.
        byte[] rotatedData = new byte[imageHeight * imageWidth];
        boolean rotated = true;
        rotate:
        for (int y = 0; y < imageHeight; y++) {
            for (int x = 0; x < imageWidth; x++) {
                if (rotation == 90) {
                    // Pixel (x, y) moves to row x, column imageHeight-1-y. With width 4 and height
                    // 2, pixel (0,0) goes to index 1.
                    rotatedData[(x * imageHeight) + imageHeight - y - 1] = yData[(y * imageWidth) + x];
                } else if (rotation == 180) {
                    rotatedData[((imageHeight - y) - 1) * imageWidth + imageWidth - x - 1] = yData[(y * imageWidth) + x];
                } else if (rotation == 270) {
                    // With width 4 and height 2, target index 0 takes yData[3], the last pixel of
                    // row 0.
                    rotatedData[(x * imageHeight) + y] = yData[(y * imageWidth) + imageWidth - x - 1];
                } else {
                    // Any other rotation keeps the original data
                    rotated = false;
                    // Labeled break leaves both loops at once, and the partly filled rotatedData
                    // is dropped.
                    break rotate;
                }
            }
        }
        byte[] data = rotated ? rotatedData : yData;

        int widthRotation = imageInfo.b();
        // For 90 and 270 the width and height swap to match the rotated buffer's layout.
        int width = (widthRotation == 90 || widthRotation == 270) ? imageHeight : imageWidth;
        int heightRotation = imageInfo.b();
        int height = (heightRotation == 90 || heightRotation == 270) ? imageWidth : imageHeight;
        f_2 source = new f_2(data, width, height, width, height);

        m_2 binaryBitmap = new m_2(new en.f_2(source));

        // Any decode exception means no code in this frame; finally still closes the image.
        try {
            h_2 result = reader.a(binaryBitmap);
            qrCodeCallback.invoke(result.a);
        } catch (Exception e) {
            // No QR code found
        } finally {
            image.close();
        }
    }
}
