// Stands in for the HTTP client's wrapped error value.
package pp

class ErrorWrapper(val value: Any?)
