/*
 * Value object naming a tracked screen by an id, an optional context and a flag for whether it
 * should be tracked. getFullName returns the id's name alone, or combined with the context's name.
 * equals and hashCode cover all three fields, and a null context equals only another null context.
 */
package app.tracking;

import app.camera.EnumNames;

import kotlin.jvm.internal.Intrinsics;

import kq.c_2;

import contexts.EventTrackerScreenIdContext;

import ids.EventTrackerScreenId;

public final class EventTrackerScreenInfo {
    public final EventTrackerScreenId eventTrackerScreenId;
    public final EventTrackerScreenIdContext eventTrackerScreenIdContext;
    public final boolean eventTrackerShouldTrack;

    /**
     * Shortcut for a screen that has no context and is tracked.
     */
    public EventTrackerScreenInfo(EventTrackerScreenId eventTrackerScreenId) {
        this(eventTrackerScreenId, null, true);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventTrackerScreenInfo)) {
            return false;
        }
        EventTrackerScreenInfo eventTrackerScreenInfo = (EventTrackerScreenInfo) other;
        return Intrinsics.areEqual(this.eventTrackerScreenId, eventTrackerScreenInfo.eventTrackerScreenId) && Intrinsics.areEqual(this.eventTrackerScreenIdContext, eventTrackerScreenInfo.eventTrackerScreenIdContext) && this.eventTrackerShouldTrack == eventTrackerScreenInfo.eventTrackerShouldTrack;
    }

    public final String getFullName() {
        EventTrackerScreenId eventTrackerScreenId = this.eventTrackerScreenId;
        EventTrackerScreenIdContext eventTrackerScreenIdContext = this.eventTrackerScreenIdContext;
        // Without a context, the full name is just the id's name. With one, both names are passed
        // to EnumNames.joinStrings with "_" as the middle argument.
        if (eventTrackerScreenIdContext == null) {
            return eventTrackerScreenId.getName();
        }
        return EnumNames.joinStrings(eventTrackerScreenId.getName(), "_", eventTrackerScreenIdContext.getName());
    }

    public final int hashCode() {
        int hashCode = this.eventTrackerScreenId.hashCode() * 31;
        EventTrackerScreenIdContext eventTrackerScreenIdContext = this.eventTrackerScreenIdContext;
        // A null context counts as 0, and the flag adds 1231 for true or 1237 for false. With
        // idHash 2, no context and tracking on, the result is (2 * 31 + 0) * 31 + 1231 = 3153.
        return Boolean.hashCode(this.eventTrackerShouldTrack) + ((hashCode + (eventTrackerScreenIdContext == null ? 0 : eventTrackerScreenIdContext.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EventTrackerScreenInfo(eventTrackerScreenId=");
        sb.append(this.eventTrackerScreenId);
        sb.append(", eventTrackerScreenIdContext=");
        sb.append(this.eventTrackerScreenIdContext);
        sb.append(", eventTrackerShouldTrack=");
        return c_2.q(sb, this.eventTrackerShouldTrack, ")");
    }

    /**
     * The context may be null, but the id is dereferenced by hashCode and getFullName, so it must
     * not be null.
     */
    public EventTrackerScreenInfo(EventTrackerScreenId eventTrackerScreenId, EventTrackerScreenIdContext eventTrackerScreenIdContext, boolean shouldTrack) {
        this.eventTrackerScreenId = eventTrackerScreenId;
        this.eventTrackerScreenIdContext = eventTrackerScreenIdContext;
        this.eventTrackerShouldTrack = shouldTrack;
    }
}
