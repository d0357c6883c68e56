// Stands in for the work scheduler library's time-limit listener under a renamed name.
package app.work.progress

interface TimeLimitListener
