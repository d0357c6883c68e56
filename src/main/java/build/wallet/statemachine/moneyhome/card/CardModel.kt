package build.wallet.statemachine.moneyhome.card

/** A card on the home screen: its title, its subtitle, and the action a tap runs, if any. */
class CardModel(val title: String, val subtitle: String?, val onClick: (() -> Unit)?)
