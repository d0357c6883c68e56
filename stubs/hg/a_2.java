// Stands in for the monitoring SDK's upload settings under a shrunk name: C the SDK version, X the device info (R the OS version, w the model, e the build id).
package hg;

import android.os.Build;

public final class a_2 {
    public final String C;
    public final DeviceInfo X = new DeviceInfo();

    public a_2(String sdkVersion) {
        this.C = sdkVersion;
    }

    public static final class DeviceInfo {
        public String R() {
            return Build.VERSION.RELEASE;
        }

        public String w() {
            return Build.MODEL;
        }

        public String e() {
            return Build.ID;
        }
    }
}
