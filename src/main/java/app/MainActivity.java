/*
 * Shows the graph's screen state machine as plain Android views. Each render composes the screen
 * inside five provided locals, then rebuilds the one vertical LinearLayout from the composer's
 * record, one view per emitted item. Composer invalidations and state-machine changes ask for
 * renders through postRender, which merges them into one render on the main handler. Clicks,
 * handled back presses and handled permission results render at once. Lifecycle callbacks are
 * copied into a registry that the screen's observers follow.
 */
package app;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Emitted;
import androidx.compose.runtime.RuntimeKt;
import app.screens.AppStateMachine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The launcher: takes the graph from the App and shows the current screen of its state machine,
 * whose models ScreenBodyDispatcher draws on the UI stand-in, as plain views stacked in one
 * vertical LinearLayout. It hands the screen its back presses, the answers to the requests that
 * the screen's launchers start, and its touch events.
 */
public final class MainActivity extends Activity implements androidx.lifecycle.LifecycleOwner {
    AppComponent component;
    LinearLayout root;
    final Composer composer = new Composer();
    AppStateMachine screens;
    /** Whether the emoji font that texts are drawn with has loaded, as the UI toolkit keeps it. */
    app.ui.StateListener emojiStatus;
    final androidx.activity.OnBackPressedDispatcher backPresses = new androidx.activity.OnBackPressedDispatcher();
    final androidx.activity.result.ActivityResultRegistry results = new androidx.activity.result.ActivityResultRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while a render is queued on the handler, so several requests in one turn of the main
     * loop lead to a single render.
     */
    private boolean renderPosted;
    /** The activity's lifecycle, which the screen's observers (the video player's) follow. */
    final androidx.lifecycle.LifecycleRegistry lifecycle = new androidx.lifecycle.LifecycleRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The App builds the graph in its own onCreate, which the platform runs before any
        // activity's onCreate, so the component is already set here.
        component = ((App) getApplication()).component();
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        // Invalidations queue a render instead of running one inside the composer's own work.
        composer.onInvalidate = this::postRender;
        emojiStatus = new app.ui.StateListener();
        screens = component.screens;
        // The state machine belongs to the graph and outlives this activity. The activity
        // registers itself and a change hook, and onDestroy removes them again.
        screens.setActivity(this);
        screens.setOnChange(() -> {
            postRender();
            return kotlin.Unit.INSTANCE;
        });
        // The first render runs before the lifecycle reaches CREATED, so the views exist before
        // observers see any event.
        render();
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Pause and stop are recorded before calling super, the reverse of start and resume, so
        // observers see the lifecycle step down first.
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
        // Disposes the composer, drops any queued render and resets the flag, so nothing renders
        // after destruction.
        RuntimeKt.dispose(composer);
        handler.removeCallbacksAndMessages(null);
        renderPosted = false;
        // The hooks are cleared only if they still point at this instance, so a newer activity
        // that has already registered keeps its own.
        if (screens.getActivity() == this) {
            screens.setActivity(null);
            screens.setOnChange(null);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Re-renders only when the registry reports that it handled this request code.
        if (results.dispatchPermissionResult(requestCode, grantResults)) {
            render();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // A back callback registered by the screen handles the press, and the screen is
        // re-rendered. With no such callback, the platform's default back handling runs.
        if (backPresses.onBackPressed()) {
            render();
        } else {
            super.onBackPressed();
        }
    }

    /** Forwards each touch event to the touch owners of the screen, then to the views. */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // Iterates over a copy of the owners, so forwarding can add or remove owners without
        // disturbing the loop. Every owner gets the event, whatever the views later return.
        for (Object owner : new java.util.ArrayList<>(composer.touchOwners)) {
            new app.ui.scroll.TouchEventForwarder((app.ui.scroll.TouchOwner) owner, 0).invoke(event);
        }
        return super.dispatchTouchEvent(event);
    }

    private void postRender() {
        if (!renderPosted) {
            renderPosted = true;
            handler.post(this::render);
        }
    }

    /** Composes the screen and shows its record. */
    void render() {
        // Clearing the flag first lets a render requested during composition queue one more pass.
        renderPosted = false;
        // Each provide wraps the next, so the screen's code sees the context, the activity, the
        // back dispatcher, the result registry and the lifecycle owner together.
        composer.compose((c, changed) -> {
            c.provide(androidx.compose.ui.platform.LocalContextKt.getLocalContext(), this, () -> {
                c.provide(app.ui.ActivityLocals.providedLocal, this, () -> {
                    c.provide(androidx.activity.compose.BackHandlerKt.getLocalOnBackPressedDispatcherOwner(), backPresses, () -> {
                        c.provide(androidx.activity.compose.ActivityResultsKt.getLocalActivityResultRegistryOwner(), results, () -> {
                            c.provide(androidx.compose.ui.platform.LocalLifecycleOwnerKt.getLocalLifecycleOwner(), this, () -> {
                                screens.invoke(c, changed);
                                return kotlin.Unit.INSTANCE;
                            });
                            return kotlin.Unit.INSTANCE;
                        });
                        return kotlin.Unit.INSTANCE;
                    });
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        // All views are rebuilt below, so the focused field's position and cursor are saved first.
        // For example, if the field at index 2 had its cursor at 5 and the new field there holds 3
        // characters, focus returns to index 2 with the cursor clamped to 3.
        View focused = root.getFocusedChild();
        int focusedIndex = focused instanceof EditText ? root.indexOfChild(focused) : -1;
        int cursor = focused instanceof EditText ? ((EditText) focused).getSelectionStart() : 0;
        // Every render discards the old views and builds the list again from the composer's
        // record.
        root.removeAllViews();
        for (Emitted emitted : composer.record) {
            root.addView(view(emitted));
        }
        if (focusedIndex >= 0 && focusedIndex < root.getChildCount() && root.getChildAt(focusedIndex) instanceof EditText) {
            EditText refocused = (EditText) root.getChildAt(focusedIndex);
            refocused.requestFocus();
            refocused.setSelection(Math.max(0, Math.min(cursor, refocused.length())));
        }
    }

    @SuppressWarnings("unchecked")
    private View view(Emitted emitted) {
        switch (emitted.kind) {
            case Emitted.BUTTON:
                Button button = new Button(this);
                button.setText(emitted.text);
                // A click runs the item's action and then renders at once, so the result shows
                // without waiting for the handler.
                button.setOnClickListener(v -> {
                    ((Function0<?>) emitted.action).invoke();
                    render();
                });
                return button;
            case Emitted.FIELD:
                EditText field = new EditText(this);
                // The text is set before the watcher is added, so filling in the current value
                // does not call the action.
                field.setText(emitted.text);
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        ((Function1<String, ?>) emitted.action).invoke(s.toString());
                        // Posts instead of rendering, so the field is rebuilt only after this
                        // watcher callback returns.
                        postRender();
                    }
                });
                return field;
            case Emitted.IMAGE:
                ImageView image = new ImageView(this);
                image.setContentDescription(emitted.text);
                // For images the action holds a drawable resource id. An id of 0 leaves the view
                // empty; any other id is loaded through the image loader, which sets the drawable
                // when it arrives.
                int drawable = (Integer) emitted.action;
                if (drawable != 0) {
                    component.imageLoader.enqueue(Uri.parse("android.resource://" + getPackageName() + "/" + drawable), loaded -> {
                        image.setImageDrawable(loaded);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                return image;
            case Emitted.VIEW:
                View made = (View) emitted.action;
                // The view object is reused across renders, and a view can have only one parent,
                // so it is detached from its old parent before being added here.
                if (made.getParent() != null) {
                    ((android.view.ViewGroup) made.getParent()).removeView(made);
                }
                return made;
            // Any other kind is shown as plain text.
            default:
                TextView text = new TextView(this);
                text.setText(emitted.text);
                return text;
        }
    }
}
