// Stands in for the core library's handler helper under a renamed name: an asynchronous handler on a looper.
package handlers;

public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static android.os.Handler createAsync(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }
}
