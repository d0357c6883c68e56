package app.nfc

import app.request.RequestState

/**
 * An open session with the NFC tag: requests go to [tag] and its answers come back. Opening runs
 * the input's start callbacks, closing (once) its end callbacks; a closed session sends nothing.
 */
class NfcSession(private val input: RequestState, private val tag: (List<UByte>) -> List<UByte>) : AutoCloseable {
    var closed = false
        private set

    init {
        CallbackInvoker(input, 0)()
    }

    fun transceive(request: List<UByte>): List<UByte> {
        check(!closed) { "NFC session is closed" }
        return tag(request)
    }

    override fun close() {
        if (closed) return
        closed = true
        CallbackInvoker(input, 1)()
    }
}
