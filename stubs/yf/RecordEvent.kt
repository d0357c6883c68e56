// Stands in for the tracing SDK's recorded event: its attributes.
package yf

class RecordEvent(val attributes: Map<String, Any?>)
