// Stands in for the crash reporter's root detector.
package com.bugsnag.android;

public class RootDetector {

    public final c0_2 buildInfo;
    public final l1_2 logger;

    public RootDetector(c0_2 buildInfo, l1_2 logger) {
        this.buildInfo = buildInfo;
        this.logger = logger;
    }
}
