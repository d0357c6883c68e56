package app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts MainActivity under Robolectric and prints what the screen shows: its texts, buttons and
 * fields. Not a test: it asserts nothing. Run it with
 * {@code mvn -q test -Dtest=Launcher -Dlaunch="press:Label;type:0=text;grant:CAMERA;wait:2;show:text"}:
 * each action, in order, presses the button with that label, types into the field with that index,
 * grants the app an Android permission, lets that many seconds pass, or holds a picture of the text's
 * QR code up to the camera (a blank one for no text); the screen is printed after each. A permission request is answered as Robolectric's shadow stands: granted or denied.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash gives way to the home after its animation.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println(String.join("\n", screen(activity)));
        String launch = System.getProperty("launch", "");
        for (String action : launch.split(";")) {
            if (action.isEmpty()) {
                continue;
            }
            perform(activity, action);
            System.out.println("> " + action);
            System.out.println(String.join("\n", screen(activity)));
        }
    }

    /** Performs one action: {@code press:Label}, {@code type:0=text}, {@code grant:CAMERA}, {@code wait:seconds} or {@code show:text}. */
    public static void perform(MainActivity activity, String action) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (action.startsWith("press:")) {
            String label = action.substring(6);
            for (View view : views) {
                if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
                    view.performClick();
                    break;
                }
            }
        } else if (action.startsWith("type:")) {
            int eq = action.indexOf('=');
            int index = Integer.parseInt(action.substring(5, eq));
            int seen = 0;
            for (View view : views) {
                if (view instanceof EditText && seen++ == index) {
                    ((EditText) view).setText(action.substring(eq + 1));
                    break;
                }
            }
        } else if (action.startsWith("grant:")) {
            shadowOf(activity.getApplication()).grantPermissions("android.permission." + action.substring(6));
        } else if (action.startsWith("wait:")) {
            ShadowLooper.idleMainLooper(Long.parseLong(action.substring(5)), TimeUnit.SECONDS);
        } else if (action.startsWith("show:")) {
            activity.component.camera.show(picture(action.substring(5)));
        }
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null && request != asked) {
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        ShadowLooper.idleMainLooper();
    }

    /** A white picture with the QR code of text on it, or blank for no text. */
    static Bitmap picture(String text) {
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        if (!text.isEmpty()) {
            try {
                BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
                for (int y = 0; y < 240; y++) {
                    for (int x = 0; x < 240; x++) {
                        if (code.get(x, y)) {
                            picture.setPixel(x, y, Color.BLACK);
                        }
                    }
                }
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return picture;
    }

    /** The screen as lines: a text, a [button], a [field N] or an [image] each. */
    public static List<String> screen(MainActivity activity) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView().findViewById(android.R.id.content), views);
        List<String> lines = new ArrayList<>();
        int fields = 0;
        for (View view : views) {
            if (view instanceof EditText) {
                lines.add("[field " + fields++ + "] " + ((EditText) view).getText());
            } else if (view instanceof Button) {
                lines.add("[button] " + ((Button) view).getText());
            } else if (view instanceof ImageView) {
                lines.add("[image] " + view.getContentDescription());
            } else if (view instanceof TextView) {
                lines.add(((TextView) view).getText().toString());
            }
        }
        return lines;
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
