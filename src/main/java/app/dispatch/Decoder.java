/*
 * Decoder contract: decode takes the caller's continuation and returns the decoded result.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;

public interface Decoder {
   Object decode(Continuation completion);
}
