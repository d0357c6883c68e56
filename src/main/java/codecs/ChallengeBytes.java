package codecs;

/** A challenge's bytes as the NFC command set (app.auth.ApiService) takes them. */
public final class ChallengeBytes extends rv.m_2 {
    public ChallengeBytes(byte[] data) {
        super(data);
    }
}
