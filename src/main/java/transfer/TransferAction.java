package transfer;

/** The spending keyset a PSBT is signed for, as the NFC command set (app.auth.ApiService) takes it; the hardware signs by the PSBT's key origins. */
public interface TransferAction {
}
