// Stands in for the HTTP client's request data under its name: its URL.
package http

class HttpRequestData(val url: String)
