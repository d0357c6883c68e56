// Stands in for the crash reporter's session tracker settings under a shrunk name: the configuration and the logger it reports to.
package com.bugsnag.android;

public final class z1_2 {
    public final app.config.ImmutableSettings config;
    public final l1_2 logger;

    public z1_2(app.config.ImmutableSettings config, l1_2 logger) {
        this.config = config;
        this.logger = logger;
    }
}
