// Stands in for the crash reporter's logger: keeps the warnings it is given.
package com.bugsnag.android;

import java.util.ArrayList;
import java.util.List;

public class l1_2 {
    public final List<String> warnings = new ArrayList<>();

    /** A warning. */
    public void j(String message) {
        warnings.add(message);
    }
}
