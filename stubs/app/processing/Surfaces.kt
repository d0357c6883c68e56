// Stands in for the camera library's settable surface and surface output, which hold their completers.
package app.processing

import app.futures.Completer

class SettableSurface {
    @JvmField var futureCompleter: Completer? = null
}

class SurfaceOutput {
    @JvmField var closeCompleter: Completer? = null
}
