/*
 * Failed DriveResult: holds a GoogleDriveError and the Failure built around it, with equality,
 * hashing and text based on the error alone.
 */
package app.drive;

import app.result.Failure;
import app.result.Result;

import kotlin.jvm.internal.Intrinsics;

public final class DriveFailure extends DriveResult {

    public final Failure result;

    public final GoogleDriveError error;

    public DriveFailure(GoogleDriveError error) {
        super();
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
        // Built once, so getResult hands back the same Failure instance on every call.
        this.result = new Failure(error);
    }

    @Override
    public final Result getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
        } else if (!(o instanceof DriveFailure)) {
            result = false;
        } else {
            DriveFailure other = (DriveFailure) o;
            // Two failures are equal when their errors are, and GoogleDriveError compares message,
            // cause and rectification data.
            if (!Intrinsics.areEqual(error, other.error)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Err(error=" + error + ')';
    }
}
