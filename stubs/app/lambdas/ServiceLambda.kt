// Stands in for a merged UI toolkit lambda under a renamed name: kind 1 sets a pointer style on the platform's pointer service.
package app.lambdas

class ServiceLambda(private val kind: Int, private val service: Any) : (Any?) -> Any? {
  override fun invoke(style: Any?): Any? {
    (service as app.platform.PointerService).style = style
    return Unit
  }
}
