/*
 * Holds the paused state of an addAddressKeyset call: an Object in L$0, Strings in L$2 and L$3,
 * the label and the last result.
 */
package build.wallet.f8e.notifications;

// Suspended state of NotificationsService.addAddressKeyset.
public final class AddressKeysetContinuation extends fr.c_2 {
    public Object L$0;
    public String L$2;
    public String L$3;
    public int label;
    public Object result;
    public final NotificationsService this$0;

    public AddressKeysetContinuation(NotificationsService notificationsService, dr.d_2 continuation) {
        super(continuation);
        this.this$0 = notificationsService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label keeps its low bits and gains the sign bit, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addAddressKeyset(null, null, null, null, this);
    }
}
