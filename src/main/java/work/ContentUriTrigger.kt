package work

import android.net.Uri

/**
 * Content uri based trigger.
 *
 * @param [uri] Content Uri that will trigger a constraint.
 */
class ContentUriTrigger(val triggersForDescendants: Boolean, val uri: Uri) {
  /**
   * Equality and hashCode use exactly uri and triggersForDescendants, so triggers that are equal
   * always hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as ContentUriTrigger

    if (uri != other.uri) return false
    return triggersForDescendants == other.triggersForDescendants
  }

  override fun hashCode(): Int {
    var result = uri.hashCode()
    result = 31 * result + triggersForDescendants.hashCode()
    return result
  }
}
