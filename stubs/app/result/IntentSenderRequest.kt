// Stands in for the activity library's intent-sender request under a renamed name: the sender, fill-in intent and flags.
package app.result

import android.content.Intent
import android.content.IntentSender

class IntentSenderRequest(val intentSender: IntentSender, val fillInIntent: Intent?, val flagsMask: Int, val flagsValues: Int)
