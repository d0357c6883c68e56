// Stands in for the crash reporter's renamed setup module: keeps the context, device info, folder,
// root detector and logger it is given.
package com.bugsnag.android;

import java.io.File;

public class x_2 {
    public final Object f;
    public final c0_2 i;
    public final File j;
    public final kotlin.Lazy<RootDetector> d;
    public final l1_2 h;

    public x_2(Object context, c0_2 deviceBuildInfo, File folder, kotlin.Lazy<RootDetector> rootDetector, l1_2 logger) {
        this.f = context;
        this.i = deviceBuildInfo;
        this.j = folder;
        this.d = rootDetector;
        this.h = logger;
    }
}
