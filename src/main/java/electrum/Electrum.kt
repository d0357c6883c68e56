package electrum

import app.currency.flow.ElectrumServer
import app.currency.flow.ElectrumServerDetails
import app.recovery.BitcoinNetwork

/** The check of a custom Electrum server: accepted with its server, or refused with why. */
sealed class ElectrumValue

data class ElectrumValueOk(val server: ElectrumServer) : ElectrumValue()

data class ElectrumValueError(val error: Any?) : ElectrumValue()

/** The server in use is the custom one the user set and the checker accepted. */
data class ElectrumResultOk(val server: ElectrumServer)

/** The server in use is a default one: the chosen server's or the network's own. */
data class ElectrumWrapper(val source: Any)

/** A chosen server's details. */
data class ElectrumGate(val details: ElectrumServerDetails)

/** The network's default server. */
data class ElectrumHost(val network: BitcoinNetwork)
