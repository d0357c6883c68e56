// Stands in for the monitoring SDK's system info receiver: registered on the app's context for the battery and power-save broadcasts, it keeps what the last of each told.
package providers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.PowerManager;

public final class PowerStateReceiver extends app.receiver.RegisteringReceiver {
    /** The battery's charge in percent; -1 until a battery broadcast tells it. */
    public volatile int batteryLevel = -1;
    /** Whether the battery charges or is full. */
    public volatile boolean charging;
    /** Whether the device saves power. */
    public volatile boolean powerSave;

    /** Registers for the two actions; the battery's sticky broadcast, when there is one, is taken at once. */
    public void listen(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        Intent sticky = register(context, filter);
        if (sticky != null) {
            onReceive(context, sticky);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            batteryLevel = level < 0 || scale <= 0 ? -1 : level * 100 / scale;
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        } else if (PowerManager.ACTION_POWER_SAVE_MODE_CHANGED.equals(intent.getAction())) {
            powerSave = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isPowerSaveMode();
        }
    }
}
