package config;

/** The size of a firmware patch as the NFC command set (app.auth.ApiService) takes it: an unsigned 32-bit value. */
public final class PatchSize {
    public final int value;

    public PatchSize(int value) {
        this.value = value;
    }
}
