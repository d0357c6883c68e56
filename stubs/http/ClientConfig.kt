// Stands in for the HTTP client library's client configuration under a renamed name: it is the served one.
package http

typealias ClientConfig = io.ktor.client.HttpClientConfig<*>
