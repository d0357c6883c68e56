package build.wallet.statemachine.cloud.health

import app.button.ButtonModel
import build.wallet.statemachine.core.form.FormHeaderModel
import build.wallet.statemachine.core.form.ToolbarModel

/** Which backup a health card is about. */
enum class CloudBackupHealthStatusCardType { MOBILE_KEY_BACKUP, EAK_BACKUP }

/**
 * A backup's health card: its toolbar (if any), header, which backup it is, the backup's status
 * line and the action that repairs it (if any).
 */
class CloudBackupHealthStatusCardModel(
  val toolbarModel: ToolbarModel?,
  val headerModel: FormHeaderModel,
  val type: CloudBackupHealthStatusCardType,
  val backupStatus: String,
  val backupStatusActionButton: ButtonModel?,
)
