// Stands in for the tracing SDK's wrapper around a span context.
package wh

import wf.SpanSource

class SpanWrapper(val source: SpanSource)
