// Stands in for the UI toolkit's brush under a renamed name: the colour it paints.
package graphics

class Shader(val color: Long)
