// Stands in for the UI toolkit's list-item placement animation: the animated offset and the offset it heads for, and the spec with its optional end listener.
package app.compose

import animation.Animatable
import units.PackedOffset

class PlacementAnimation(@JvmField val animatable: Animatable, @JvmField var target: Long)

class PlacementSpec(@JvmField val animationSpec: Any?, @JvmField val listener: ((PackedOffset, Any?) -> Unit)?)
