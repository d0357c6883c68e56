// Stands in for the UI toolkit's interaction source under a renamed name.
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
