// Stands in for the date-time library's Clock under a renamed package: it is the served one.
package time

typealias Clock = kotlinx.datetime.Clock
