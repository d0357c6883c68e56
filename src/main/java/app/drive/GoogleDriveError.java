/*
 * Error carrying an optional message, cause and Intent for rectification; any of the three may be
 * null, and equality and hashing cover all three.
 */
package app.drive;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleDriveError extends Error {

    public final Throwable cause;

    public final String message;

    public final Object rectificationData;

    /**
     * Example: mask 5 drops message and intent and keeps the cause, while mask 0 keeps all three
     * arguments.
     */
    public GoogleDriveError(String message, Throwable cause, Intent intent, int mask) {
        // Kotlin default-argument mask: a set bit means that argument was left out.
        String message2 = (mask & 1) != 0 ? null : message;
        cause = (mask & 2) != 0 ? null : cause;
        intent = (mask & 4) != 0 ? null : intent;
        this.message = message2;
        this.cause = cause;
        // The Intent is stored as a plain Object.
        this.rectificationData = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleDriveError)) {
            return false;
        }
        GoogleDriveError googleDriveError = (GoogleDriveError) obj;
        if (!Intrinsics.areEqual(this.message, googleDriveError.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cause, googleDriveError.cause)) {
            return false;
        }
        return Intrinsics.areEqual(this.rectificationData, googleDriveError.rectificationData);
    }

    /**
     * Both accessors return the stored fields, since nothing is passed to the superclass
     * constructor.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // Null parts count as 0 in the 31-based hash; with message and data null and a cause
        // hashing to 7, the result is (0 + 7) * 31 + 0 = 217.
        int hashCode = (message == null ? 0 : message.hashCode()) * 31;
        Throwable cause = this.cause;
        int hashCode2 = (hashCode + (cause == null ? 0 : cause.hashCode())) * 31;
        Object data = this.rectificationData;
        return hashCode2 + (data != null ? data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GoogleDriveError(message=" + this.message + ", cause=" + this.cause + ", rectificationData=" + this.rectificationData + ')';
    }
}
