// Stands in for a renamed adapter holder: the signature's column adapter.
package compat

class SelectionPaint(val signatureAdapter: adapters.ColumnAdapter<Any?, Any?>)
