// Stands in for the tracing SDK's attribute key: named by its id.
package dq

class AttributeKey(val id: String)
