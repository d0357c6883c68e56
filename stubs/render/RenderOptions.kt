// Stands in for a renamed UI toolkit render options value: inert.
package render

class RenderOptions
