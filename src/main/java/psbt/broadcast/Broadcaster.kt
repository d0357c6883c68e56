package psbt.broadcast

import model.PsbtRequest
import result.Outcome

/**
 * Sends a signed PSBT's transaction to the network.
 */
interface Broadcaster {
    /** Ok holding a BroadcastReceipt, or the failure that stopped it. */
    suspend fun broadcast(request: PsbtRequest): Outcome
}
