// Stands in for the HTTP client's retry settings under a shrunk name: the retry count, which responses retry and the delay.
package mp

class m0_2 {
  @JvmField var f: Int = 0
  @JvmField var b: Any? = null
  @JvmField var d: Any? = null
}
