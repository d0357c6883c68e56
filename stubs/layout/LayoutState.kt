// Stands in for a renamed UI toolkit layout state: an inert value.
package layout

class LayoutState
