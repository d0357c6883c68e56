// Stands in for the crash reporter's stored-report queue: reads a stored report, keeps what it delivers and deletes dropped files.
package com.bugsnag.android;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class x0_2 {
    /** The configuration a stored file's name is read against. */
    public final Object h;
    public d1_2 i;
    public final List<String> delivered = new ArrayList<>();

    public x0_2(Object config, d1_2 notifier) {
        this.h = config;
        this.i = notifier;
    }

    /** The stored report in file, for the api key. */
    public String h(File file, String apiKey) {
        try {
            return apiKey + ":" + new String(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Delivers the report read from file. */
    public void i(File file, String report) {
        delivered.add(report);
    }

    /** Deletes the files. */
    public void b(Set files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
