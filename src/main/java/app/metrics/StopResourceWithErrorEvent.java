/*
 * Event record for a resource that stopped with an error. It carries a status code, a message, a
 * source, a throwable and attributes, and builds its own key and event time. equals, hashCode and
 * toString cover all seven fields.
 */
package app.metrics;

import b1.i1_2;

import java.util.Map;

import eo.Util;

import kotlin.jvm.internal.Intrinsics;

public final class StopResourceWithErrorEvent extends i1_2 {
    public final Map attributes;
    public final qh.c_2 eventTime;
    public final String key;
    public final String message;
    public final mh.d_2 source;
    public final Long statusCode;
    public final Throwable throwable;

    /**
     * key is always "nfc", and eventTime is created here with new qh.c_2() rather than passed in.
     * As a result, two instances built from the same arguments are equal only if qh.c_2 equality
     * ignores when each was made.
     */
    public StopResourceWithErrorEvent(Long statusCode, String message, mh.d_2 source, Throwable throwable, Map attributes) {
        // Only message is checked for null. statusCode may be null, but hashCode dereferences
        // source, throwable and attributes directly, so these must be non-null for hashCode to
        // work.
        Intrinsics.checkNotNullParameter(message, "message");
        this.key = "nfc";
        this.statusCode = statusCode;
        this.message = message;
        this.source = source;
        this.throwable = throwable;
        this.attributes = attributes;
        this.eventTime = new qh.c_2();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopResourceWithErrorEvent)) {
            return false;
        }
        StopResourceWithErrorEvent stopResourceWithErrorEvent = (StopResourceWithErrorEvent) obj;
        // equals accepts nulls in every field because it uses Intrinsics.areEqual, and source is
        // compared by reference.
        return Intrinsics.areEqual(this.key, stopResourceWithErrorEvent.key) && Intrinsics.areEqual(this.statusCode, stopResourceWithErrorEvent.statusCode) && Intrinsics.areEqual(this.message, stopResourceWithErrorEvent.message) && this.source == stopResourceWithErrorEvent.source && Intrinsics.areEqual(this.throwable, stopResourceWithErrorEvent.throwable) && Intrinsics.areEqual(this.attributes, stopResourceWithErrorEvent.attributes) && Intrinsics.areEqual(this.eventTime, stopResourceWithErrorEvent.eventTime);
    }

    @Override
    public qh.c_2 z0() {
        return this.eventTime;
    }

    public int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Long statusCode = this.statusCode;
        // Starts from key and statusCode (null counts as 0) and lets Util.combineHash fold in
        // message. It then adds source, throwable, attributes and eventTime in turn, multiplying
        // by 31 between each step.
        return this.eventTime.hashCode() + ((this.attributes.hashCode() + ((this.throwable.hashCode() + ((this.source.hashCode() + Util.combineHash(this.message, (hashCode + (statusCode == null ? 0 : statusCode.hashCode())) * 31, 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StopResourceWithError(key=");
        builder.append(this.key);
        builder.append(", statusCode=");
        builder.append(this.statusCode);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", throwable=");
        builder.append(this.throwable);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(", eventTime=");
        builder.append(this.eventTime);
        builder.append(")");
        return builder.toString();
    }
}
