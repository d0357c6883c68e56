// Stands in for the data-store library's preferences store spec under a renamed name: its name.
package app.datastore

open class StoreSpec(val name: String)
