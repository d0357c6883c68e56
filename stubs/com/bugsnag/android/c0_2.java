// Stands in for the crash reporter's renamed device-build info.
package com.bugsnag.android;

public class c0_2 {
}
