// Stands in for the HTTP client's request method under a renamed name: it is the served one.
package common

typealias RequestMethod = io.ktor.http.HttpMethod
