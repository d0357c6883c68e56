package app.model.events

import build.wallet.statemachine.core.BodyModel

/** An event's action; drawn as its title with a back action. */
class EventActionModel(val title: String, val onBack: () -> Unit) : BodyModel
