// Stands in for the messaging SDK's entry point: a gives this installation's push token, made once.
package com.google.firebase.messaging;

import java.util.UUID;

public class FirebaseMessaging {
    private String token;

    public synchronized String a() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
