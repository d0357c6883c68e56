/*
 * BroadcastReceiver base class that registers itself with a Context and records this in an atomic
 * flag readable from any thread.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

import of.ReceiverCompat;

public abstract class RegisteringReceiver extends BroadcastReceiver {
    public final AtomicBoolean registered = new AtomicBoolean(false);

    /**
     * Registration uses ReceiverCompat on API 33 and above and Context.registerReceiver below
     * that. The result is returned as given, which on the older path is the current sticky Intent
     * or null.
     */
    public final Intent register(Context context, IntentFilter intentFilter) {
        Intent registerReceiver;
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver = ReceiverCompat.registerReceiver(context, this, intentFilter);
        } else {
            registerReceiver = context.registerReceiver(this, intentFilter);
        }
        // The flag is set only after registration returns, so it stays false if registration
        // throws. Nothing in this class clears it again.
        this.registered.set(true);
        return registerReceiver;
    }
}
