// Stands in for the HTTP library's request methods under a renamed name: standard is GET.
package app.common

import io.ktor.http.HttpMethod

object ServiceTypes {
  val standard = HttpMethod.Get
}
