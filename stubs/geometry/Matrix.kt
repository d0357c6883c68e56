// Stands in for the UI toolkit's 4x4 graphics matrix: an inert value here.
package geometry

class Matrix(@JvmField val values: FloatArray = FloatArray(16))
