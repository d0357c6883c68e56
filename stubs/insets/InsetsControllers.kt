// Stands in for the core library's window insets controllers, one per API level, under renamed names: each holds the window it works on.
package insets

import android.view.Window

class InsetsControllerApi30(val window: Window)

class InsetsControllerApi26(val window: Window)

class InsetsControllerApi20(val window: Window)
