// Stands in for the camera library's use case builders under a shrunk name: kind 2 a preview's, kind 1 an image analysis's; A the options they set.
package r

class a_2(val kind: Int) {
  @JvmField val A = a0.MutableOptions()
}
