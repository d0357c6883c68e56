// Stands in for the UI toolkit's composition local that carries the device configuration.
package androidx.compose.ui.platform

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalConfiguration = ProvidableCompositionLocal<Configuration> { Resources.getSystem().configuration }
