/*
 * Status value holding lastUploaded; equality and hashing depend on that Instant alone, and
 * toString prints it.
 */
package app.sync;

import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class EakHealthy implements EakBackupStatus {

    public final Instant lastUploaded;

    /**
     * No null check here: areEqual treats two null instants as equal, but hashCode would then
     * throw NullPointerException.
     */
    public EakHealthy(Instant lastUploaded) {
        this.lastUploaded = lastUploaded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EakHealthy)) {
            return false;
        }
        EakHealthy instance = (EakHealthy) other;
        if (!Intrinsics.areEqual(this.lastUploaded, instance.lastUploaded)) {
            return false;
        }
        return true;
        
    }

    @Override
    public final int hashCode() {
        return this.lastUploaded.hashCode();
    }

    @Override
    public final String toString() {
        return "Healthy(lastUploaded=" + this.lastUploaded + ")";
    }
}
