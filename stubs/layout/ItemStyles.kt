// Stands in for UI toolkit item style and size values under renamed names: inert values.
package layout

class ItemStyle

class ItemSize
