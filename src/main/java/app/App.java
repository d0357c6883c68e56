package app;

import android.app.Application;

/**
 * The Application the manifest names: it creates the one object graph at start.
 */
public final class App extends Application {
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(this);
    }

    public AppComponent component() {
        return component;
    }
}
