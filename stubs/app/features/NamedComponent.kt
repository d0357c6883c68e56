// Stands in for the monitoring SDK's named feature under a renamed name: its name and the core's info.
package app.features

class NamedComponent(val name: String, val info: app.core.CoreInfo)
