/*
 * Carries the many locals of a suspended buildTransactionInfo call on a WalletAddressResolver:
 * transaction details, amounts, value references, an address, a name, a timestamp and a flag, so
 * the call can pick up where it stopped.
 */
package app.resolve;

import app.bitcoin.BdkTransactionDetails;
import app.money.Amount;
import app.wallet.ValueRef;
import bitcoin.address.BitcoinAddress;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.datetime.Instant;

public final class SnapshotContinuation extends ContinuationImpl {

    public BdkTransactionDetails store;

    public ValueRef second;

    public Amount third;

    public Amount fourth;

    public Amount source;

    public ValueRef first;

    public String name;

    public BitcoinAddress config;

    public Object result;

    public int label;

    public final WalletAddressResolver outer;

    public WalletAddressResolver saved;

    public Instant timestamp;

    public boolean flag;

    public SnapshotContinuation(WalletAddressResolver observer, Continuation completion) {
        super(completion);
        this.outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= (1 << 31);
        // Re-enters buildTransactionInfo with this object, whose fields hold the state saved
        // before the suspension.
        return outer.buildTransactionInfo(null, null, null, this);
    }
}
