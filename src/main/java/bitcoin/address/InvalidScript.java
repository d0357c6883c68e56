/*
 * AddressError for text the BDK parser rejected, keeping that BdkError as its cause; equality,
 * hashing and toString all follow the stored error.
 */
package bitcoin.address;

import app.compose.DisplayHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.bitcoin.BdkError;

public final class InvalidScript extends AddressError {

    public final Throwable cause;

    public InvalidScript(BdkError cause) {
        // The cause is required, so equals, hashCode and toString can use it without null checks.
        Intrinsics.checkNotNullParameter(cause, "cause");
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof InvalidScript)) {
            return false;
        }
        InvalidScript instance = (InvalidScript) other;
        if (!Intrinsics.areEqual(this.cause, instance.cause)) {
            return false;
        }
        return true;
        
    }

    /**
     * Overridden because the cause lives in this class's own field rather than going to the Error
     * constructor, so the inherited getCause would return null.
     */
    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return DisplayHelpers.appendThrowable(new StringBuilder("InvalidScript(cause="), this.cause, ")");
    }
}
