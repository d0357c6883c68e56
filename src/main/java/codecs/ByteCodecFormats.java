package codecs;

/** A challenge's bytes as the NFC command set (app.auth.ApiService) takes them. */
public final class ByteCodecFormats extends rv.m_2 {
    public ByteCodecFormats(byte[] data) {
        super(data);
    }
}
