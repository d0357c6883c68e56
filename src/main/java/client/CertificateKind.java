package client;

/** The certificate asked of the hardware, as the NFC command set (app.auth.ApiService) takes it: a build.wallet.core.CertType. */
public interface CertificateKind {
}
