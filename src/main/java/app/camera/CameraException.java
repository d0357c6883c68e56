/*
 * Checked exception for camera failures; the given message is passed unchanged to Exception.
 */
package app.camera;

import java.util.Locale;

public final class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
        if (message != null) {
            Locale em = Locale.US;
            message.toLowerCase(em);
        }
    }
}
