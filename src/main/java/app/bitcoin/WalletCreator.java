/*
 * Creates a wallet as a coroutine body from a descriptor, an optional change descriptor, a network
 * and a database config. It returns Ok(BdkWalletImpl) or ErrResult(BdkError). The required inputs
 * are null-checked before the try. Descriptor parsing, the network and database conversions and
 * wallet construction all run inside the try, so a library rejection at any of those steps is
 * mapped the same way. Cancellation is rethrown, failures from outside the library escape as
 * IllegalArgumentException, and nothing suspends.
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
import org.pelrador.DatabaseConfig;
import org.pelrador.Descriptor;
import org.pelrador.Network;
import org.pelrador.Wallet;

import app.bdk.BdkConverters;
import app.bdk.BdkWalletImpl;
import app.result.Failure;
import app.result.Success;
import app.support2.SharedUtils;
import app.theme.BdkLibrary;

public final class WalletCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BdkLibrary $owner;
    /**
     * External descriptor string; it is required and parsed against the converted network.
     */
    public final String $descriptor;
    /**
     * Optional; when null, the wallet is built with a null change descriptor.
     */
    public final String $changeDescriptor;
    public final BdkNetwork $network;
    public final BdkDatabaseConfig $databaseConfig;

    public WalletCreator(BdkLibrary bdkLibrary, String str, String str2, BdkNetwork network2, BdkDatabaseConfig databaseConfig, Continuation continuation) {
        super(2, continuation);
        this.$owner = bdkLibrary;
        this.$descriptor = str;
        this.$changeDescriptor = str2;
        this.$network = network2;
        this.$databaseConfig = databaseConfig;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebinds all five captured values to the given continuation in a new instance.
        return new WalletCreator(this.$owner, this.$descriptor, this.$changeDescriptor, this.$network, this.$databaseConfig, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments, so the wrong types throw ClassCastException, then runs the body
        // immediately.
        return ((WalletCreator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y.e_2.N1(obj);
        // Null check on the receiver outside the try, so a missing owner throws directly.
        this.$owner.getClass();
        String descriptor = this.$descriptor;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        BdkNetwork network = this.$network;
        Intrinsics.checkNotNullParameter(network, "network");
        BdkDatabaseConfig databaseConfig = this.$databaseConfig;
        // Every required input is checked before the try, so a null throws instead of becoming an
        // ErrResult; only the change descriptor may be null.
        Intrinsics.checkNotNullParameter(databaseConfig, "databaseConfig");
        int marker = app.result.Result.MARKER;
        app.result.Result result;
        try {
            // Both descriptors are parsed for the same converted network, and that network is
            // converted again for the Wallet. A BdkException from parsing is caught below like any
            // other library failure.
            Descriptor externalDescriptor = new Descriptor(descriptor, BdkConverters.toNetwork(network));
            String str = this.$changeDescriptor;
            Descriptor changeDescriptor = str != null ? new Descriptor(str, BdkConverters.toNetwork(network)) : null;
            Network bdkNetwork = BdkConverters.toNetwork(network);
            DatabaseConfig config = BdkConverters.toDatabaseConfig(databaseConfig);
            // Construction comes last, so a failure while parsing or converting stops before any
            // wallet exists.
            Wallet wallet = new Wallet(externalDescriptor, changeDescriptor, bdkNetwork, config);
            result = new Success(new BdkWalletImpl(wallet));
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
                // sneakyThrow never returns; the outer throw only closes this path for the
                // compiler.
                throw sneakyThrow(error);
            }
        }

        if (!(result instanceof Success)) {
            if (!(result instanceof Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Throwable error = (Throwable) ((Failure) result).error;
            // Anything that is not a BdkException leaves as IllegalArgumentException instead of an
            // error result.
            if (!(error instanceof BdkException)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            BdkError walletError = SharedUtils.toWalletError((BdkException) error);
            result = new Failure(walletError);
        }

        Result mapped;
        if (result instanceof Success) {
            // Only a Success or a Failure rebuilt with a BdkError reaches this mapping.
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
