// Stands in for the crash reporter's renamed device-data collector: keeps what it is given.
package com.bugsnag.android;

import android.content.Context;
import android.content.res.Resources;
import java.io.File;

/**
 * Only keeps its arguments, unlike the crash reporter's collector, which reads device data from
 * them.
 */
public class e0_2 {
    public final s_2 source;
    public final Context context;
    public final Resources resources;
    public final String name;
    public final c0_2 buildInfo;
    public final File folder;
    public final RootDetector rootDetector;
    public final tasks.TaskScheduler scheduler;
    public final l1_2 logger;

    public e0_2(s_2 source, Context context, Resources resources, String name, c0_2 buildInfo, File folder,
            RootDetector rootDetector, tasks.TaskScheduler scheduler, l1_2 logger) {
        this.source = source;
        this.context = context;
        this.resources = resources;
        this.name = name;
        this.buildInfo = buildInfo;
        this.folder = folder;
        this.rootDetector = rootDetector;
        this.scheduler = scheduler;
        this.logger = logger;
    }
}
