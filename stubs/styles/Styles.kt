// Stands in for UI toolkit style values under renamed names: inert values.
package styles

class NameStyle

class SlotStyle
