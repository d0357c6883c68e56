/*
 * Suspend block that creates a new mnemonic. It maps the app's word-count option to the library's
 * WordCount, builds a library Mnemonic of that size and wraps it in BdkMnemonicImpl. The factory
 * is only cast and null-checked, and takes no other part in the result.
 */
package app.bitcoin;

import app.bdk.BdkMnemonicImpl;
import app.bdk.BdkNoOpImpl;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.pelrador.Mnemonic;
import org.pelrador.WordCount;

public final class GenerateMnemonicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BdkFactory factory;
    public final WordCountOption wordCount;

    public GenerateMnemonicCoroutine(BdkFactory bdkFactory, WordCountOption wordCountOption, Continuation continuation) {
        super(2, continuation);
        this.factory = bdkFactory;
        this.wordCount = wordCountOption;
    }

    /**
     * Gives each start of the block a fresh instance that carries the same factory and word count.
     */
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new GenerateMnemonicCoroutine(this.factory, this.wordCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and runs its body at once. The CoroutineScope receiver is accepted
        // but not used.
        return ((GenerateMnemonicCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value holds a failure, it is rethrown; otherwise that value is ignored.
        ResultKt.throwOnFailure(obj);
        // The cast requires the factory to be a BdkNoOpImpl, or a ClassCastException is thrown,
        // and getClass throws if it is null.
        BdkNoOpImpl bdkNoOpImpl = (BdkNoOpImpl) this.factory;
        bdkNoOpImpl.getClass();
        WordCountOption wordCountOption = this.wordCount;
        Intrinsics.checkNotNullParameter(wordCountOption, "wordCount");
        WordCount count;
        // Only the 12-word and 24-word options are mapped. Any other option value falls to the
        // default branch and throws NoWhenBranchMatchedException.
        switch (wordCountOption) {
            case WORDS12:
                count = WordCount.WORDS12;
                break;
            case WORDS24:
                count = WordCount.WORDS24;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new BdkMnemonicImpl(new Mnemonic(count));
    }
}
