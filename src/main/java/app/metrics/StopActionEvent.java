/*
 * Event record for stopping an action: type, name, attributes and event time. equals, hashCode and
 * toString all cover these four fields, and z0 exposes the event time.
 */
package app.metrics;

import b1.i1_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StopActionEvent extends i1_2 {
    public final Map attributes;
    public final qh.c_2 eventTime;
    public final String name;
    public final mh.c_2 type;

    /**
     * name is always set to "", so it never differs between two instances and adds 0 to the hash.
     */
    public StopActionEvent(mh.c_2 actionType, Map map, qh.c_2 eventTime) {
        this.type = actionType;
        this.name = "";
        this.attributes = map;
        this.eventTime = eventTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopActionEvent)) {
            return false;
        }
        StopActionEvent stopActionEvent = (StopActionEvent) obj;
        // type is compared by reference and the rest by value, so two events with equal fields
        // compare equal.
        return this.type == stopActionEvent.type && Intrinsics.areEqual(this.name, stopActionEvent.name) && Intrinsics.areEqual(this.attributes, stopActionEvent.attributes) && Intrinsics.areEqual(this.eventTime, stopActionEvent.eventTime);
    }

    @Override
    public qh.c_2 z0() {
        return this.eventTime;
    }

    /**
     * Computes ((typeHash*31 + nameHash)*31 + attributesHash)*31 + eventTimeHash. A null type
     * counts as 0, but attributes and eventTime are dereferenced directly, so both must be
     * non-null for hashCode to work.
     */
    public int hashCode() {
        mh.c_2 actionType = this.type;
        int result = (actionType == null ? 0 : actionType.hashCode()) * 31;
        String name = this.name;
        return this.eventTime.hashCode() + ((this.attributes.hashCode() + ((result + (name != null ? name.hashCode() : 0)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StopAction(type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", eventTime=");
        builder.append(this.eventTime);
        builder.append(")");
        return builder.toString();
    }
}
