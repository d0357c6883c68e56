// Stands in for the monitoring SDK's holder of a value under a renamed name.
package data

class DataHolder(val value: Any?)
