// Stands in for the crash reporter's interface of values that write themselves as JSON.
package com.bugsnag.android;

public interface e1_2 {
    void toStream(f1 writer);
}
