/*
 * Runs every callback in the request state's start list when kind is 0, and every end-list
 * callback for any other kind.
 */
package app.nfc

import app.request.RequestState

class CallbackInvoker(
    private val state: RequestState,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                for (cb in state.startCallbacks) cb()
            }

            else -> {
                for (cb in state.endCallbacks) cb()
            }
        }
    }
}
