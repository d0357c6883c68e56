// Stands in for an encoding library's settings under a shrunk name: the padding length.
package nq

class j_2 {
  @JvmField var a: Int = 0
}
