package adapters;

/** The PSBT that the hardware signs, as the NFC command set (app.auth.ApiService) takes it: an app.bdk.BdkPartiallySignedTransactionImpl. */
public interface BdkPartiallySignedTransaction {
}
