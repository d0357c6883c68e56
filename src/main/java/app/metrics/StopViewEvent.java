/*
 * Event record for stopping a view, keyed by a k0_2 and carrying attributes and an event time. All
 * three fields take part in equals, hashCode and toString.
 */
package app.metrics;

import b1.i1_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.metrics.k0_2;

public final class StopViewEvent extends i1_2 {
    public final Map attributes;
    public final qh.c_2 eventTime;
    public final k0_2 key;

    public StopViewEvent(k0_2 key, Map map, qh.c_2 eventTime) {
        this.key = key;
        this.attributes = map;
        this.eventTime = eventTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopViewEvent)) {
            return false;
        }
        StopViewEvent stopViewEvent = (StopViewEvent) obj;
        return Intrinsics.areEqual(this.key, stopViewEvent.key) && Intrinsics.areEqual(this.attributes, stopViewEvent.attributes) && Intrinsics.areEqual(this.eventTime, stopViewEvent.eventTime);
    }

    @Override
    public qh.c_2 z0() {
        return this.eventTime;
    }

    /**
     * Computes (keyHash*31 + attributesHash)*31 + eventTimeHash, so key, attributes and eventTime
     * must all be non-null. Example: hashes 1, 2 and 3 give (31 + 2)*31 + 3 = 1026.
     */
    public int hashCode() {
        int hashCode = ((this.key.hashCode() * 31) + this.attributes.hashCode()) * 31;
        return hashCode + this.eventTime.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StopView(key=");
        builder.append(this.key);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", eventTime=");
        builder.append(this.eventTime);
        builder.append(")");
        return builder.toString();
    }
}
