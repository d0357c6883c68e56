// Stands in for the messaging SDK's handling of a notification intent: it keeps each intent handed in.
package messaging;

import android.content.Intent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IntentHandler {
    public static final List<Intent> handled = new CopyOnWriteArrayList<>();

    private IntentHandler() {
    }

    public static void handleIntent(Intent intent) {
        handled.add(intent);
    }
}
