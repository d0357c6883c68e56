package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts MainActivity under Robolectric and prints what the screen shows: its texts, buttons and
 * fields. Not a test: it asserts nothing. Run it with
 * {@code mvn -q test -Dtest=Launcher -Dscreen=14 -Dlaunch="press:Label;type:0=text"}: -Dscreen, if
 * given, shows the test data of Samples for that dispatcher class id in place of the start screen;
 * each action, in order, presses the button with that label or types into the field with that
 * index, and the screen is printed after each, with the model actions it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the screen's delayed effects run before it is printed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            int classId = Integer.parseInt(screen);
            activity.show(Samples.model(classId, name -> {
                System.out.println("(action: " + name + ")");
                return kotlin.Unit.INSTANCE;
            }), classId);
        }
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

    /** Presses a button by label ({@code press:Label}) or types into a field ({@code type:0=text}). */
    public static void perform(MainActivity activity, String action) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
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
        }
        ShadowLooper.idleMainLooper();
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
