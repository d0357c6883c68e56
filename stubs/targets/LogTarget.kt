// Stands in for the monitoring SDK's internal log target under a renamed name.
package targets

enum class LogTarget { USER, MAINTAINER, TELEMETRY }
