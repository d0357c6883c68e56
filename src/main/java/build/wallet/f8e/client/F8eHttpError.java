package build.wallet.f8e.client;

/**
 * The server answered with a status other than 2xx.
 */
public final class F8eHttpError extends errors.AppError {
    public final int status;

    public F8eHttpError(int status, String body) {
        super("HTTP " + status + ": " + body, null);
        this.status = status;
    }
}
