// Stands in for the crash reporter's renamed configuration, a configuration source.
package com.bugsnag.android;

public class v_2 implements s_2 {
}
