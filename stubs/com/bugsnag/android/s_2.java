// Stands in for the crash reporter's renamed configuration source.
package com.bugsnag.android;

public interface s_2 {
}
