package nfc

import android.app.Activity
import android.nfc.NfcAdapter

/** The NFC adapter (null on a device without one) and the activity that reads tags through it. */
class NfcController(val adapter: NfcAdapter?, val activity: Activity)
