// Stands in for the UI toolkit's writer of the composition's slot table; the stand-in composer keeps its slots itself.
package runtime

interface SlotWriter
