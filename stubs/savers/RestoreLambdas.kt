// Stands in for the restore half of a list's state saver under a renamed name; nothing restores through savers here.
package savers

object RestoreLambdas {
  val restoreState: Any = "ListState.restore"
}
