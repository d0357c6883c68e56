package build.wallet.statemachine.dev.lightning

/** A row of the lightning debug list: an open channel, its title and its detail. */
class ChannelOpenRowModel(val title: String, val subtitle: String?)
