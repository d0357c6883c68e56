package app.nfc

import app.auth.RequestMapper
import requests.RequestInput

/** Opens NFC sessions with the tag that [tag] reaches. */
class NfcSessionProvider(private val tag: (List<UByte>) -> List<UByte>) : RequestMapper {
    override fun toRequest(input: RequestInput): NfcSession = NfcSession(input, tag)
}
