// Stands in for the HTTP library's JSON content type under a shrunk name: the served one.
package wp

object c_2 {
  @JvmField val a = io.ktor.http.ContentType.Application.Json
}
