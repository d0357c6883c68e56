/*
 * Holds the paused state of a verifyTouchpoint call: Objects in L$0 and L$1, the label and the
 * last result.
 */
package build.wallet.f8e.notifications;

// Suspended state of NotificationsService.verifyTouchpoint.
public final class VerifyTouchpointContinuation extends fr.c_2 {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final NotificationsService this$0;

    public VerifyTouchpointContinuation(NotificationsService notificationsService, dr.d_2 continuation) {
        super(continuation);
        this.this$0 = notificationsService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first three arguments are null; the result, label and L$ fields reach the call only
        // through this object.
        return this.this$0.verifyTouchpoint(null, null, null, this);
    }
}
