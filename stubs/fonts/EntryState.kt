// Stands in for a font library's entry state under a renamed name: its count and whether it is flagged.
package fonts

class EntryState(@JvmField val count: Int, @JvmField val flagged: Boolean)
