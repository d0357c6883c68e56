// Stands in for the crash reporter's renamed environment-backed store: keeps the environment it is given.
package com.bugsnag.android;

public final class i1_2 {
    public final qf.e_2 environment;

    public i1_2(qf.e_2 environment) {
        this.environment = environment;
    }
}
