// Stands in for a library's mutable reference holder under a renamed name: the kind it was made for, and its value.
package refs

class ErrorHandler(val kind: Int, var value: Any?)
