// Stands in for the UI toolkit's padding values under a renamed name: an inert value.
package app.layout

class ContentPadding
