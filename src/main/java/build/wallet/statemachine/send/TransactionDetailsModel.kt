package build.wallet.statemachine.send

import model.DisplayModel

/**
 * High level type to capture the possible details of a transaction as well
 * as data to render its basic information.
 */
data class TransactionDetailsModel(
  val transactionDetailModelType: TransactionDetailModelType,
  val transactionSpeedText: String,
) : DisplayModel() {
  /**
   * Replaces the generated toString so field values never appear in logs or string output.
   */
  override fun toString(): String =
    "TransactionDetailsModel(\u2588\u2588)"
}
