// Stands in for the SQLite support library's open helper, its settings and its factory.
package sqlite

import android.content.Context

interface OpenHelper

class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: Any,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
)

interface OpenHelperFactory {
    fun create(configuration: OpenHelperConfig): OpenHelper
}
