/*
 * Immutable value that pairs a count with one constant counter id. equals and hashCode combine the
 * id and the count, and toString also prints an eventTrackerContext slot that is always null.
 */
package app.tracking;

import kotlin.jvm.internal.Intrinsics;

import ids.EventTrackerCounterId;

import app.metrics.Deferred;

import counters.TrackerCounters;

/**
 * Holds a count for one fixed counter. The counter id is always
 * TrackerCounters.PELRELIA_COUNT_TOTAL_TCS, so only the count differs between instances.
 */
public final class EventTrackerCountInfo {
    public final int count;
    public final EventTrackerCounterId eventTrackerCounterId;

    public EventTrackerCountInfo(int count) {
        TrackerCounters trackerCounters = TrackerCounters.PELRELIA_COUNT_TOTAL_TCS;
        this.eventTrackerCounterId = trackerCounters;
        this.count = count;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventTrackerCountInfo)) {
            return false;
        }
        EventTrackerCountInfo eventTrackerCountInfo = (EventTrackerCountInfo) other;
        // Every instance has the same id and the null comparison always holds, so two instances
        // are equal exactly when their counts are equal.
        return Intrinsics.areEqual(this.eventTrackerCounterId, eventTrackerCountInfo.eventTrackerCounterId) && Intrinsics.areEqual((Object) null, null) && this.count == eventTrackerCountInfo.count;
    }

    public final int hashCode() {
        // Worked example: for count 3 the hash is idHash * 31 * 31 + 3, where the added 0 stands
        // for the absent context.
        return Integer.hashCode(this.count) + (((this.eventTrackerCounterId.hashCode() * 31) + 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EventTrackerCountInfo(eventTrackerCounterId=");
        sb.append(this.eventTrackerCounterId);
        sb.append(", eventTrackerContext=");
        sb.append((Object) null);
        sb.append(", count=");
        return Deferred.appendCount(sb, this.count, ")");
    }
}
