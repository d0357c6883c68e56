package lightning;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Parses one payment text off the caller's thread, on the default dispatcher, through the core
 * library's Invoice, as CryptoUtils (the app's invoice parser) reads it.
 */
public final class InvoiceHandler {
    public final String text;

    public InvoiceHandler(String text) {
        this.text = text;
    }

    /** Suspends until the text is parsed; gives its LightningInvoice, or null when it is none. */
    public final Object handle(Continuation continuation) {
        InvoiceContinuation state;
        if (continuation instanceof InvoiceContinuation && (((InvoiceContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            state = (InvoiceContinuation) continuation;
            state.state -= Integer.MIN_VALUE;
        } else {
            state = new InvoiceContinuation(this, dr.d_2.of(continuation));
        }
        if (state.state == 0) {
            state.state = 1;
            // When this suspends, the frame comes back here with the parsed invoice as its result.
            return BuildersKt.withContext(Dispatchers.getDefault(), (scope, c) -> com.bugsnag.android.CryptoUtils.INSTANCE.parseInvoice(text), state);
        }
        if (state.state != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(state.$result);
        return state.$result;
    }
}
