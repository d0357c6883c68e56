/*
 * Draws an event action as a header of its back action and title.
 */
package app.ui.events

import androidx.compose.runtime.Composer
import app.compose.screens.Header
import app.model.events.EventActionModel

fun EventActionScreen(model: EventActionModel, composer: Composer, changed: Int) = Header(model.onBack, model.title)
