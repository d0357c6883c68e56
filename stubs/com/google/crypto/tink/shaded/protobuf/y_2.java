// Stands in for the crypto library's shaded protobuf message builder under its shrunk name: A the message being built, e() readies it for a change, b() builds it.
package com.google.crypto.tink.shaded.protobuf;

public class y_2 {
    public Object A;

    public y_2(Object message) {
        this.A = message;
    }

    public void e() {
    }

    public Object b() {
        return A;
    }
}
