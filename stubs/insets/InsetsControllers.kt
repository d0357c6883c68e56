// Stands in for the core library's window insets controllers, one per API level, under renamed names: each is the insets controller implementation (com.bugsnag.android.e3_2) over the window it works on.
package insets

import android.view.Window

class InsetsControllerApi30(window: Window) : com.bugsnag.android.e3_2(window)

class InsetsControllerApi26(window: Window) : com.bugsnag.android.e3_2(window)

class InsetsControllerApi20(window: Window) : com.bugsnag.android.e3_2(window)
