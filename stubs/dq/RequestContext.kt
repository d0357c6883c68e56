// Stands in for the tracing SDK's attribute key: named by its id.
package dq

class RequestContext(val id: String)
