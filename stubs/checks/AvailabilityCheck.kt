// Stands in for the SQL runtime's column adapter under another renamed name (encode and decode).
package checks

interface AvailabilityCheck : adapters.ColumnAdapter<Any, Any>
