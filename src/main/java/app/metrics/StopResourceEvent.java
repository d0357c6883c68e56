/*
 * Event record for the end of a resource load. It carries a required key, an optional status code,
 * the attributes and an event time, and equals, hashCode and toString use all six fields.
 */
package app.metrics;

import b1.i1_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StopResourceEvent extends i1_2 {
    public final Map attributes;
    public final qh.c_2 eventTime;
    public final String key;
    public final mh.g_2 kind;
    public final Long size;
    public final Long statusCode;

    /**
     * Only key is null-checked. size is always null and kind is always mh.g_2.OTHER, so two
     * instances can differ only in key, statusCode, attributes and eventTime.
     */
    public StopResourceEvent(String key, Long statusCode, Map map, qh.c_2 eventTime) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.statusCode = statusCode;
        this.size = null;
        this.kind = mh.g_2.OTHER;
        this.attributes = map;
        this.eventTime = eventTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopResourceEvent)) {
            return false;
        }
        StopResourceEvent stopResourceEvent = (StopResourceEvent) obj;
        // kind is compared by reference. Nullable fields go through Intrinsics.areEqual, so two
        // null status codes count as equal.
        return Intrinsics.areEqual(this.key, stopResourceEvent.key) && Intrinsics.areEqual(this.statusCode, stopResourceEvent.statusCode) && Intrinsics.areEqual(this.size, stopResourceEvent.size) && this.kind == stopResourceEvent.kind && Intrinsics.areEqual(this.attributes, stopResourceEvent.attributes) && Intrinsics.areEqual(this.eventTime, stopResourceEvent.eventTime);
    }

    @Override
    public qh.c_2 z0() {
        return this.eventTime;
    }

    /**
     * Folds in the fields in declaration order (key, statusCode, size, kind, attributes,
     * eventTime), multiplying by 31 between each. A null statusCode or size adds 0, while
     * attributes and eventTime must be non-null. Example: a 200L status code adds
     * Long.hashCode(200) = 200 at its step.
     */
    public int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Long statusCode = this.statusCode;
        int result = (hashCode + (statusCode == null ? 0 : statusCode.hashCode())) * 31;
        Long size = this.size;
        return this.eventTime.hashCode() + ((this.attributes.hashCode() + ((this.kind.hashCode() + ((result + (size != null ? size.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StopResource(key=");
        builder.append(this.key);
        builder.append(", statusCode=");
        builder.append(this.statusCode);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", eventTime=");
        builder.append(this.eventTime);
        builder.append(")");
        return builder.toString();
    }
}
