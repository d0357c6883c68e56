/*
 * Holds the paused state of a fetchAddress call: an AccountId in L$0, a String in L$1, the label
 * and the last result.
 */
package build.wallet.f8e.notifications;

import account.AccountId;

// Suspended state of NotificationsService.fetchAddress.
public final class AddressContinuation extends fr.c_2 {
    public AccountId L$0;
    public String L$1;
    public int label;
    public Object result;
    public final NotificationsService this$0;

    public AddressContinuation(NotificationsService notificationsService, dr.d_2 continuation) {
        super(continuation);
        this.this$0 = notificationsService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Every argument except the last is null, so only this object carries result, label and
        // the L$ fields into the call.
        return this.this$0.fetchAddress(null, null, null, null, this);
    }
}
