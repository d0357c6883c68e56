// Stands in for the HTTP client's send-pipeline phases; the current one is where hooks attach.
package dispatch;

import com.google.api.client.util.r_2;

public final class SendPhases {
    public static final SendPhases INSTANCE = new SendPhases();

    private final r_2 state = new r_2("State");

    private SendPhases() {
    }

    public r_2 currentPhase() {
        return state;
    }
}
