package build.wallet.fwup;

/** A firmware update's mode, as the NFC command set (app.auth.ApiService) takes it: a build.wallet.core.FwupMode. */
public interface FwupRequest {
}
