// Stands in for the source of the HTTP engine settings a client is built with.
package clientconfig

fun interface ClientConfigSource {
  fun provide(): (io.ktor.client.engine.HttpClientEngineConfig) -> Unit
}
