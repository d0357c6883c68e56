// Stands in for the UI toolkit's constraint lookup while walking the layout tree.
package app.layout.traversal

import app.layout.constraints.Constraints

/** The packed constraint for [kind]; 0 (no constraint) when this set has none for it. */
fun Constraints.nextOfKind(kind: Int): Long = byKind.getOrElse(kind) { 0L }
