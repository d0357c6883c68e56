// Stands in for the crash reporter's root detector.
package com.bugsnag.android;

public class RootDetector {
}
