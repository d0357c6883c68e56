/*
 * Holds suspension state for InvoiceHandler.handle. On resume it stores the result, sets the top
 * bit of state, and calls handle again with this object.
 */
package lightning;

import fr.c_2;

import dr.d_2;

public final class InvoiceContinuation extends c_2 {
    public int state;
    public Object $result;
    public final InvoiceHandler this$0;

    public InvoiceContinuation(InvoiceHandler handler, d_2 continuation) {
        super(continuation);
        this.this$0 = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.handle(this);
    }
}
