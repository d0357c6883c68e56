package app.model.content

import build.wallet.statemachine.core.BodyModel
import build.wallet.statemachine.send.TransactionDetailsModel

/** A transaction's details, and back. */
class DetailsModel(val details: TransactionDetailsModel, val onBack: () -> Unit) : BodyModel
