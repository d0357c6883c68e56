// Stands in for the monitoring SDK's tracking consent under a renamed name.
package app.privacy

enum class ConsentLevel { GRANTED, NOT_GRANTED, PENDING }
