package build.wallet.statemachine.dev.analytics

import build.wallet.statemachine.core.BodyModel

/** The analytics events sent so far, newest first, and the back action. */
class AnalyticsBodyModel(val events: List<String>, val onBack: () -> Unit) : BodyModel
