// Stands in for the drive client's Android auth failure that the user can fix: it carries the intent to show.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Intent;
import java.io.IOException;

public class UserRecoverableAuthIOException extends IOException {
    private final Intent intent;

    public UserRecoverableAuthIOException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public final Intent getIntent() {
        return intent;
    }
}
