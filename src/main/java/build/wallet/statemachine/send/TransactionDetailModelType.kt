package build.wallet.statemachine.send

/**
 * The kind of transaction a [TransactionDetailsModel] shows, with the amounts to render.
 */
interface TransactionDetailModelType {
  /** A send to one address: the amount sent and its fee. */
  data class Regular(val transferAmountText: String, val feeAmountText: String) : TransactionDetailModelType
}
