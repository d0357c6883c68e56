package build.wallet.statemachine.send

/**
 * The kind of transaction a [TransactionDetailsModel] shows, with the amounts to render.
 */
interface TransactionDetailModelType
