// Stands in for the monitoring SDK's internal-log targets: who an entry is for.
package errortypes

enum class ErrorKind { USER, MAINTAINER, TELEMETRY }
