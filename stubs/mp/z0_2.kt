// Stands in for the HTTP client's timeout settings under a shrunk name: the request timeout in milliseconds.
package mp

class z0_2 {
  @JvmField var c: Long? = null

  companion object {
    /** A timeout must be positive. */
    @JvmStatic fun a(timeoutMillis: Long?) {
      require(timeoutMillis == null || timeoutMillis > 0) { "Only positive timeout values are allowed" }
    }
  }
}
