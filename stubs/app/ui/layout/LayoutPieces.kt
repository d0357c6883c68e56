// Stands in for the UI toolkit's measurable child and layout mode passed to a layout owner's dispatch.
package app.ui.layout

interface Measurable

enum class LayoutMode { MEASURE, PLACE }
