// Stands in for the play-services OAuth scope and call status: values; app.result.ParcelCreator reads them.
package com.google.android.gms.common.api

import android.app.PendingIntent
import android.os.Parcelable
import results.ConnectionInfo

data class Scope(val versionCode: Int, val scopeUri: String?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = app.result.ParcelCreator(24)
    }
}

class Status(val versionCode: Int, val statusCode: Int, val statusMessage: String?, val pendingIntent: PendingIntent?, val connectionResult: ConnectionInfo?)
