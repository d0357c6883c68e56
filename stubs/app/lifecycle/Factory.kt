// Stands in for the lifecycle library's view-model factory under a renamed name: a marker type.
package app.lifecycle

interface Factory
