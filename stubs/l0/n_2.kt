// Stands in for the camera library's preview view under a shrunk name: its surface provider, which keeps the preview it is given.
package l0

class SurfaceProvider {
  var preview: Any? = null
}

class n_2 {
  private val provider = SurfaceProvider()

  fun getSurfaceProvider(): SurfaceProvider = provider
}
