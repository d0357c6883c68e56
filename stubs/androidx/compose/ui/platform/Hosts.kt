// Stands in for the UI toolkit's Android host view and URI handler, and the locals they provide: the content runs, as the stand-in composer is its own host; a URI is opened with an Android view intent.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer

class AndroidComposeView(val context: Context)

interface UriHandler {
  fun openUri(uri: String)
}

class AndroidUriHandler(private val context: Context) : UriHandler {
  override fun openUri(uri: String) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@Suppress("UNUSED_PARAMETER")
fun ProvideCommonCompositionLocals(owner: Any, uriHandler: UriHandler, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
  content(composer, 0)
