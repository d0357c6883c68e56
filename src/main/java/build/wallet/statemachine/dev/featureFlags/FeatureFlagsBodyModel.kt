package build.wallet.statemachine.dev.featureFlags

import app.list.ListGroupModel
import build.wallet.statemachine.core.BodyModel

/** The feature flags list, and back. */
class FeatureFlagsBodyModel(val flagsModel: ListGroupModel, val onBack: () -> Unit) : BodyModel {
  companion object {
    @JvmField val `$stable` = 0
  }
}
