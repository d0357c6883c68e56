// Stands in for the Kotlin runtime's callable reference under a renamed name: a marker type.
package app.reflect

interface CallableRef
