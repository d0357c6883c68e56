package work

import app.currency.flow.ElectrumServer
import app.resolve.BlockchainProvider

object ServerRequests {
  /** Opens a connection to server through client. */
  suspend fun send(client: BlockchainProvider, server: ElectrumServer) = client.createBlockchain(server)
}
