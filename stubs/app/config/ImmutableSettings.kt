// Stands in for the crash reporter's immutable configuration under a renamed name: its API key.
package app.config

class ImmutableSettings(val apiKey: String)
