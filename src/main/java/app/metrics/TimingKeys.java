/*
 * Fixed list of five key strings, from "firstByte" to "dns", built once at class load by
 * dk.a_2.s0.
 */
package app.metrics;

import java.util.List;

public abstract class TimingKeys {
    public static final List timingKeys = dk.a_2.s0(new String[]{"firstByte", "download", "ssl", "connect", "dns"});
}
