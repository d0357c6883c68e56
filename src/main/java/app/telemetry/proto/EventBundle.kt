/*
 * Holds a list of events; the constructor settles the list once, and equals, hashCode and toString
 * use only that list, a() and the hash cached in B.
 */
package app.telemetry.proto

class EventBundle(
    events: List<Event>,
    unknownFields: rv.m_2,
) : wn.f_2(ADAPTER, unknownFields) {
    val events: List<Event>

    init {
        // Keeps an immutable copy of the list and rejects null elements.
        var list = events
        // The shared empty list and any list that is already an xn.a_2 are kept as they are,
        // skipping both the copy and the null check.
        if (list !== emptyList<Event>() && list !is xn.a_2<*>) {
            val copy = xn.a_2(list)
            // A null element makes require throw IllegalArgumentException, so no bundle is built.
            require(!(copy as List<Event?>).contains(null)) { "events.contains(null)" }
            list = copy
        }
        this.events = list
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventBundle) return false
        if (a() != other.a()) return false
        if (events != other.events) return false
        return true
    }

    override fun hashCode(): Int {
        var result = B
        if (result == 0) {
            result = a().hashCode()
            result = result * 37 + events.hashCode()
            B = result
        }
        return result
    }

    override fun toString(): String =
        mutableListOf<String>().apply {
            // An empty list prints as EventBundle{}.
            if (events.isNotEmpty()) add("events=$events")
        }.joinToString(prefix = "EventBundle{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: EventBundleAdapter = EventBundleAdapter(EventBundle::class)
    }
}
