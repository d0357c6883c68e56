/*
 * Wraps any failure as a checked IOException, keeping it as the cause.
 */
package app.support;

import java.io.IOException;

public final class HttpIoException extends IOException {
    public HttpIoException(Throwable cause) {
        super(cause);
    }
}
