package build.wallet.statemachine.dev.lightning

import build.wallet.statemachine.core.BodyModel

/** The lightning debug screen: the node's id, its channels, and the back action. */
class LightningDebugBodyModel(val nodeId: String, val channels: List<ChannelOpenRowModel>, val onBack: () -> Unit) : BodyModel

/** The channels a node has open. */
class ChannelsModel(val channelOpenRows: List<ChannelOpenRowModel>)

/** Connecting to a peer and opening a channel: the channels open so far, the open action and the back action. */
class ConnectAndOpenChannelBodyModel(val channelsModel: ChannelsModel, val onOpenChannel: () -> Unit, val onBack: () -> Unit) : BodyModel

/** Sending and receiving over lightning: the invoice, and the pay and back actions. */
class LightningSendReceiveBodyModel(val invoice: String, val onPay: () -> Unit, val onBack: () -> Unit) : BodyModel
