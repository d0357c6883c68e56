// Stands in for the UI toolkit's composition local that carries the host's context; the host provides it.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalContext = ProvidableCompositionLocal<Context> { error("CompositionLocal LocalContext not present") }
