// Stands in for the UI toolkit's lengths of the scanner overlay: the inset and the corner radius (density-independent).
package scanner

object ScannerOverlayDimensions {
  const val inset = 48f
  const val cornerRadius = 40f
}
