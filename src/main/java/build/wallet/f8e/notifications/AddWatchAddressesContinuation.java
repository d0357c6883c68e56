/*
 * Holds the paused state of an addWatchAddresses call: a List in L$0, an AccountId in L$1, the
 * label, the last result, and the WatchAddressService it resumes.
 */
package build.wallet.f8e.notifications;

import account.AccountId;
import java.util.List;

// Suspended state of WatchAddressService.addWatchAddresses.
public final class AddWatchAddressesContinuation extends fr.c_2 {
    public List L$0;
    public AccountId L$1;
    public int label;
    public Object result;
    public final WatchAddressService this$0;

    public AddWatchAddressesContinuation(WatchAddressService watchAddressService, dr.d_2 continuation) {
        super(continuation);
        this.this$0 = watchAddressService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label keeps its low bits and gains the sign bit, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addWatchAddresses(null, null, null, this);
    }
}
