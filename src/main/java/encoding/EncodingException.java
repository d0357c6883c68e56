/*
 * Encoding error that needs a non-null message and can take an IndexOutOfBoundsException as cause;
 * the one-argument form passes a null cause.
 */
package encoding;

import kotlin.jvm.internal.Intrinsics;

public final class EncodingException extends events.BaseEncodingException {
    
    public EncodingException(String message, IndexOutOfBoundsException cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    
    }
    
    public EncodingException(String message) {
        super(message, null);
        Intrinsics.checkNotNullParameter(message, "message");
    
    }
    
    
}
