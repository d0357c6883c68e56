// Stands in for the UI toolkit's interaction source under a renamed name.
package app.interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource

typealias InteractionStream = androidx.compose.foundation.interaction.MutableInteractionSource
typealias MutableInteractionStream = androidx.compose.foundation.interaction.MutableInteractionSource
