// Stands in for the tracing SDK's span context.
package wf

interface SpanSource
