/*
 * Runs one wallet address lookup as a coroutine body and turns its outcome into this package's
 * Result. invokeSuspend reads the captured wallet and option, maps the option to the library's
 * AddressIndex, and wraps the reply as BdkAddressInfo. Every throwable from the lookup is caught
 * first and then sorted. Cancellation is rethrown, any other non-BdkException becomes
 * IllegalArgumentException, and a BdkException is converted to BdkError and returned as ErrResult.
 */
package app.bitcoin;

import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.pelrador.AddressIndex;
import org.pelrador.AddressInfo;
import org.pelrador.BdkException;
import org.pelrador.Wallet;

import app.bdk.BdkAddressImpl;
import app.bdk.BdkWalletImpl;
import app.result.Failure;
import app.result.Success;
import app.support2.SharedUtils;

/**
 * Fetches an address from the wallet and returns Ok(BdkAddressInfo) or ErrResult(BdkError). It never
 * suspends.
 */
public final class AddressFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Wallet whose library handle answers the lookup; it must be non-null, because invokeSuspend
     * dereferences it before the try block.
     */
    public final BdkWalletImpl $wallet;
    /**
     * Chooses between a fresh address and the last unused one; see the ordinal mapping in
     * invokeSuspend.
     */
    public final AddressIndexOption $addressIndex;

    public AddressFetcher(BdkWalletImpl bdkWalletImpl, AddressIndexOption addressIndex, Continuation continuation) {
        super(2, continuation);
        this.$wallet = bdkWalletImpl;
        this.$addressIndex = addressIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddressFetcher(this.$wallet, this.$addressIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y.e_2.N1(obj);
        BdkWalletImpl bdkWalletImpl = this.$wallet;
        // getClass acts as a null check outside the try, so a missing wallet throws directly
        // instead of becoming an ErrResult.
        bdkWalletImpl.getClass();
        AddressIndexOption addressIndex = this.$addressIndex;
        Intrinsics.checkNotNullParameter(addressIndex, "addressIndex");
        int marker = app.result.Result.MARKER;
        app.result.Result result;
        try {
            Wallet wallet = bdkWalletImpl.wallet;
            // Ordinal 0 maps to AddressIndex.New and ordinal 1 to LastUnused. Reordering or adding
            // AddressIndexOption constants changes this mapping. Any other ordinal throws inside the try
            // and, not being a BdkException, ends as IllegalArgumentException below.
            int ordinal = addressIndex.ordinal();
            AddressIndex addressIndex2;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                addressIndex2 = AddressIndex.LastUnused.INSTANCE;
            } else {
                addressIndex2 = AddressIndex.New.INSTANCE;
            }
            AddressInfo address = wallet.getAddress(addressIndex2);
            Intrinsics.checkNotNullParameter(address, "<this>");
            // The mask keeps only the low 32 bits as an unsigned value, so the index lies in
            // 0..4294967295; for example a raw int of -1 becomes 4294967295 rather than -1.
            BdkAddressInfo addressInfo2 = new BdkAddressInfo(address.getIndex_pVg5ArA() & 0xFFFFFFFFL, new BdkAddressImpl(address.getAddress()));
            result = new Success(addressInfo2);
        } catch (Throwable th) {
            // Catches every throwable, cancellation included, so only the two checks below decide
            // what escapes.
            result = new Failure(th);
        }

        // Cancellation must propagate instead of becoming an error result.
        if (!(result instanceof Success)) {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = (Throwable) ((Failure) result).error;
            if (error instanceof CancellationException) {
                // sneakyThrow never returns; the outer throw only tells the compiler that control
                // stops here.
                throw sneakyThrow(error);
            }
        }

        if (!(result instanceof Success)) {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = (Throwable) ((Failure) result).error;
            // Only a BdkException may become an error result; anything else leaves this method as
            // IllegalArgumentException with the message "Failed requirement.".
            if (!(error instanceof BdkException)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            BdkError walletError = SharedUtils.toWalletError((BdkException) error);
            result = new Failure(walletError);
        }

        Result mapped;
        // By this point any Failure was rebuilt from toWalletError, so the cast to BdkError in the
        // else branch holds.
        if (result instanceof Success) {
            mapped = new Ok(((Success) result).value);
        } else {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            mapped = new ErrResult((BdkError) ((Failure) result).error);
        }
        return mapped;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
