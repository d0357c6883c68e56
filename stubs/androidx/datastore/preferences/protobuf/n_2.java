// Stands in for the data-store library's protobuf output stream under its shrunk name: fields written in the protobuf wire format to bytes it keeps; c is the writer that hands nested fields back to it.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;

public final class n_2 {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public Object c;

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    private void varint(long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void fixed(long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((int) (value >>> (8 * i)) & 0xff);
        }
    }

    /** A field's tag with its wire type. */
    public void U(int field, int wireType) {
        varint(((long) field << 3) | wireType);
    }

    /** int32: negative values take ten bytes. */
    public void O(int field, int value) {
        U(field, 0);
        varint(value);
    }

    /** uint32. */
    public void V(int field, int value) {
        U(field, 0);
        varint(value & 0xffffffffL);
    }

    public void K(int field, int value) {
        U(field, 5);
        fixed(value, 4);
    }

    public void X(int field, long value) {
        U(field, 0);
        varint(value);
    }

    public void M(int field, long value) {
        U(field, 1);
        fixed(value, 8);
    }

    public void G(int field, boolean value) {
        U(field, 0);
        varint(value ? 1 : 0);
    }

    public void I(int field, h_2 bytes) {
        U(field, 2);
        varint(bytes.bytes.length);
        out.write(bytes.bytes, 0, bytes.bytes.length);
    }

    /** A nested message: its fields go through a writer of their own, then in as bytes. */
    public void Q(int field, b_2 message, e1_2 schema) {
        n_2 nested = new n_2();
        new app.bridge.DelegatingAdapter(nested);
        schema.i(message, nested.c);
        I(field, new h_2(nested.toByteArray()));
    }
}
