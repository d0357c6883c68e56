/*
 * Builds a blockchain handle from an Electrum configuration as a coroutine body, returning
 * Ok(BdkBlockchainImpl) or ErrResult(BdkError). The captured config is converted, passed to the
 * library Blockchain constructor and wrapped. Any throwable is caught, and cancellation is then
 * rethrown. A non-BdkException ends as IllegalArgumentException, while a BdkException becomes
 * BdkError. The body never suspends, so everything happens within one invokeSuspend call.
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

import org.pelrador.BdkException;
import org.pelrador.Blockchain;

import app.bdk.BdkBlockchainImpl;
import app.bdk.BdkConverters;
import app.result.Failure;
import app.result.Success;
import app.support2.SharedUtils;
import app.theme.BdkLibrary;

public final class BlockchainCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver captured with the body; invokeSuspend only null-checks it.
     */
    public final BdkLibrary $owner;
    /**
     * Electrum settings to convert; they must be non-null, which is checked before the try.
     */
    public final ElectrumBlockchainConfig $config;

    public BlockchainCreator(BdkLibrary bdkLibrary, ElectrumBlockchainConfig electrumConfig, Continuation continuation) {
        super(2, continuation);
        this.$owner = bdkLibrary;
        this.$config = electrumConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockchainCreator(this.$owner, this.$config, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockchainCreator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y.e_2.N1(obj);
        this.$owner.getClass();
        ElectrumBlockchainConfig config = this.$config;
        Intrinsics.checkNotNullParameter(config, "config");
        app.result.Result result;
        try {
            // Conversion and construction both sit inside the try, so a config the library rejects
            // with a BdkException comes back as ErrResult rather than being thrown.
            BdkBlockchainImpl blockchain = new BdkBlockchainImpl(new Blockchain(BdkConverters.toElectrumConfig(config)));
            result = new Success(blockchain);
        } catch (Throwable th) {
            result = new Failure(th);
        }

        // Cancellation must propagate instead of becoming an error result.
        if (!(result instanceof Success)) {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = (Throwable) ((Failure) result).error;
            if (error instanceof CancellationException) {
                // sneakyThrow never returns; the surrounding throw only marks the end of control
                // flow.
                throw sneakyThrow(error);
            }
        }

        if (!(result instanceof Success)) {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = (Throwable) ((Failure) result).error;
            // A failure that is not a BdkException is not mapped; it escapes as
            // IllegalArgumentException.
            if (!(error instanceof BdkException)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            BdkError walletError = SharedUtils.toWalletError((BdkException) error);
            result = new Failure(walletError);
        }

        Result mapped;
        if (result instanceof Success) {
            // The cast to BdkError below holds because every Failure reaching this point was
            // rebuilt from toWalletError.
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
