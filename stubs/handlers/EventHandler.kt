// Stands in for a renamed coroutine-context element type that the app only checks for absence.
package handlers

interface EventHandler
