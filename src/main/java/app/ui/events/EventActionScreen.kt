package app.ui.events

import androidx.compose.runtime.Composer
import app.model.events.EventActionModel
import app.ui.common.TitledScreen

fun EventActionScreen(model: EventActionModel, composer: Composer, changed: Int) = TitledScreen(model.title, model.onBack)
