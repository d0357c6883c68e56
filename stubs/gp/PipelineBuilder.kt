// Stands in for the HTTP client's pipelines: each keeps the interceptors installed per phase, in order.
package gp

class Pipeline {
    val interceptors = mutableListOf<Pair<Any, Any>>()

    fun intercept(phase: Any, block: Any) {
        interceptors.add(phase to block)
    }
}

class PipelineBuilder {
    val requestPipeline = Pipeline()
    val responsePipeline = Pipeline()
}
