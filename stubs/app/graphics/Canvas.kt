// Stands in for the UI toolkit's canvas under another renamed name: it wraps an Android canvas.
package app.graphics

class Canvas(val canvas: android.graphics.Canvas)
