// Stands in for renamed UI-toolkit helpers: layout constraints and state savers.
package helpers

import saving.StateSaver

object ComposeHelpers {
  /** Layout constraints (the mask marks arguments left at their default); an inert value here. */
  fun constraints(minWidth: Int, minHeight: Int, mask: Int): Long = 0L

  fun saverOf(save: Any, restore: Any) = StateSaver(save, restore)
}
