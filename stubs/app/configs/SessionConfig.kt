// Stands in for the camera library's session configuration: its surfaces.
package app.configs

class SessionConfig(@JvmField val surfaces: List<Any?> = emptyList())
