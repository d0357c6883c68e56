package build.wallet.statemachine.cloud.health

import build.wallet.statemachine.core.BodyModel

/** The cloud backup health dashboard: its cards, and the back action. */
class CloudBackupHealthDashboardBodyModel(val cards: List<CloudBackupHealthStatusCardModel>, val onBack: () -> Unit) : BodyModel
