// Stands in for a disposable handle of a library resource.
package resources

interface ResourceHandle {
  fun dispose()
}
