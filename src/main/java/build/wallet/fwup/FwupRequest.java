package build.wallet.fwup;

/** An argument of an NFC command (see app.auth.ApiService). */
public interface FwupRequest {
}
