// Stands in for the HTTP client's type under the names that its call-context element (app.network.ServiceContinuation) holds: gp.c_2 is one.
package app.network

interface EventHandler

interface HttpClient : EventHandler
