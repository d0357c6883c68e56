// Stands in for a library resource that is released when its user goes away.
package release

interface ReleasableResource {
  fun release()
}
