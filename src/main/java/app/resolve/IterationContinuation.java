/*
 * Keeps the state of a suspended findAddress call on a WalletAddressResolver, including an
 * iterator, the current BdkNetwork item and a wallet, so the iterator's position survives each
 * suspension.
 */
package app.resolve;

import app.bdk.BdkWalletImpl;
import app.bitcoin.BdkNetwork;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterationContinuation extends ContinuationImpl {

    /**
     * Stored so the position in the iteration is kept across a suspension.
     */
    public Iterator iterator;

    public BdkWalletImpl source;

    public boolean done;

    public Object result;

    public int label;

    public final WalletAddressResolver outer;

    public BdkNetwork item;

    public Object pending;

    public WalletAddressResolver saved;

    public IterationContinuation(WalletAddressResolver observer, Continuation completion) {
        super(completion);
        this.outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        label |= (1 << 31);
        return outer.findAddress(null, null, null, false, this);
    }
}
