// Stands in for the crash reporter's configuration: the API key, its logger and the launch duration.
package com.bugsnag.android;

public class r_2 {
    public final String apiKey;
    /** The logger. */
    public l1_2 p = new l1_2();
    /** Launch duration in milliseconds. */
    public long j = 5000;

    public r_2(String apiKey) {
        this.apiKey = apiKey;
    }
}
