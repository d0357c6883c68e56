// Stands in for the tracing SDK's mapper from a recorded event to its attributes.
package mh

import yf.RecordEvent

object EventMapper {
    @JvmStatic
    fun map(event: RecordEvent): Map<String, Any?> = event.attributes
}
