package verification;

/** The key that the hardware seals, as the NFC command set (app.auth.ApiService) takes it: a build.wallet.crypto.SymmetricKeyImpl. */
public interface VerificationAction {
}
