package app;

import android.content.Context;

/**
 * The app's object graph: it creates the stores, database, clients, repositories and services,
 * each with what it needs. Nothing else creates them.
 */
public final class AppComponent {
    public final Context context;

    public AppComponent(Context context) {
        this.context = context;
    }
}
