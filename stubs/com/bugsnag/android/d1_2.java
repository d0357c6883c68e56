// Stands in for the crash reporter's storage-failure callback: keeps the failures it is told of.
package com.bugsnag.android;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class d1_2 {
    public final List<String> failures = new ArrayList<>();

    /** A failure of context while handling file. */
    public void a(Exception exception, File file, String context) {
        failures.add(context + ": " + file.getName());
    }
}
