// Stands in for the QR library's QR code reader under a renamed name (a decodes a bitmap).
package gn;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.qrcode.QRCodeReader;

public final class a_2 extends QRCodeReader {
    public dn.h_2 a(u5.m_2 bitmap) throws NotFoundException, ChecksumException, FormatException {
        return new dn.h_2(decode(bitmap.bitmap));
    }
}
