package app.database.queries

/** The content types of list rows, by the row's model. */
object RowLambdas {
  val channelOpenRowContentType: (Any?) -> Any? = { "ChannelOpenRow" }
}
