package build.wallet.statemachine.moneyhome.card

/** A card on the home screen: its title and body, the progress it shows, and its details with their name. */
class CardModel(val title: String, val body: String, val progress: Float, val details: String, val name: String)
