// Stands in for the UI toolkit's composition local that carries the host's lifecycle owner; the host provides it.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

val LocalLifecycleOwner = ProvidableCompositionLocal<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }
