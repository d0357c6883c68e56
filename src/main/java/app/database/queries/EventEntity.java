/*
 * Immutable record of one stored telemetry event: its row id, the event payload and the F8e
 * environment, with value equality over all three fields.
 */
package app.database.queries;

import app.telemetry.proto.Event;
import build.wallet.f8e.F8eEnvironment;

public final class EventEntity {
    public final Event event;
    public final long id;
    public final F8eEnvironment f8eEnvironment;

    public EventEntity(long id, Event event, F8eEnvironment f8eEnvironment) {
        kq.d_2.H(event, "event");
        kq.d_2.H(f8eEnvironment, "f8eEnvironment");
        this.id = id;
        this.event = event;
        this.f8eEnvironment = f8eEnvironment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventEntity)) {
            return false;
        }
        EventEntity eventEntity = (EventEntity) obj;
        if (this.id != eventEntity.id) {
            return false;
        }
        if (!kq.d_2.v(this.event, eventEntity.event)) {
            return false;
        }
        return kq.d_2.v(this.f8eEnvironment, eventEntity.f8eEnvironment);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with factor 31: (31 * Long.hashCode(id) + event
        // hash) * 31 + environment hash. For id 1 the chain starts at 31 before the event's hash
        // is added.
        return this.f8eEnvironment.hashCode() + ((this.event.hashCode() + (Long.hashCode(this.id) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EventEntity(id=" + this.id + ", event=" + this.event + ", f8eEnvironment=" + this.f8eEnvironment + ")";
    }
}
