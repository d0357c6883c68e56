// Stands in for the play-services parcelled intent and binder holders under renamed names.
package binders

import android.content.Intent
import android.os.IBinder

class IntentHolder(val intent: Intent?)

class BinderHolder(val binder: IBinder?)
