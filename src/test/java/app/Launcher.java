package app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;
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
 * fields, and the items of a popup menu it shows. Not a test: it asserts nothing. Run it with
 * {@code mvn -q test -Dtest=Launcher -Dlaunch="press:Label;type:0=text;grant:CAMERA;wait:2;show:text;tap:2;back"}:
 * each action, in order, presses the button (or popup menu item) with that label, types into the
 * field with that index, grants the app an Android permission, lets that many seconds pass, holds a
 * picture of the text's QR code up to the camera (a blank one for no text), taps the screen with that
 * many fingers, or presses back; the screen is printed after each. A permission request is answered
 * as Robolectric's shadow stands: granted or denied.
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

    /** Performs one action: {@code press:Label}, {@code type:0=text}, {@code grant:CAMERA}, {@code wait:seconds}, {@code show:text}, {@code tap:fingers} or {@code back}. */
    public static void perform(MainActivity activity, String action) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (action.startsWith("press:")) {
            String label = action.substring(6);
            boolean pressed = false;
            for (View view : views) {
                if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
                    view.performClick();
                    pressed = true;
                    break;
                }
            }
            ListView menu = popupMenu(activity);
            for (int i = 0; !pressed && menu != null && i < menu.getAdapter().getCount(); i++) {
                if (((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString().equals(label)) {
                    menu.performItemClick(null, i, i);
                    pressed = true;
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
        } else if (action.startsWith("tap:")) {
            tap(activity, Integer.parseInt(action.substring(4)), 0);
        } else if (action.equals("back")) {
            activity.onBackPressed();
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

    /**
     * Taps the bottom of the screen, below its views, with one finger, or with two, the second
     * coming down at once and both lifting after holdMillis.
     */
    public static void tap(MainActivity activity, int fingers, long holdMillis) {
        long down = SystemClock.uptimeMillis();
        float y = activity.getWindow().getDecorView().getHeight() - 1;
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, y, 0));
        if (fingers > 1) {
            MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
            properties[1].id = 1;
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].y = y;
            coords[1].y = y;
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                    2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        ShadowLooper.idleMainLooper(holdMillis, TimeUnit.MILLISECONDS);
        long up = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 1, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The list of the popup menu that shows, if one does. */
    private static ListView popupMenu(MainActivity activity) {
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? (ListView) popup.getContentView() : null;
    }

    /**
     * The screen as lines: a text, a [button], a [field N], an [image], a [web page] (its URL) or a [video] each, then
     * an [item] of a popup menu each.
     */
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
            } else if (view instanceof WebView) {
                lines.add("[web page] " + ((WebView) view).getUrl());
            } else if (view instanceof VideoView) {
                VideoView video = (VideoView) view;
                lines.add("[video] " + (video.isPlaying() ? "playing" : "paused") + " at " + video.getCurrentPosition() + " ms");
            } else if (view instanceof TextView) {
                lines.add(((TextView) view).getText().toString());
            }
        }
        ListView menu = popupMenu(activity);
        for (int i = 0; menu != null && i < menu.getAdapter().getCount(); i++) {
            lines.add("[item] " + ((MenuItem) menu.getAdapter().getItem(i)).getTitle());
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
