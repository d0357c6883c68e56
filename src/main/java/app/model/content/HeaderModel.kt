package app.model.content

import build.wallet.statemachine.core.BodyModel

/** A body drawn as its title with a back action. */
class HeaderModel(val title: String, val onBack: () -> Unit) : BodyModel
