// Stands in for the UI toolkit's beyond-bounds layout scope under a renamed name.
package bounds

interface FocusBoundsScope {
  /** Whether more content lies beyond the visible bounds. */
  fun canContinue(): Boolean
}
