/*
 * Saves a PDF document to bytes inside a suspend lambda and returns them as a ByteString. create
 * copies the captured renderer into a new instance bound to a fresh continuation, and invoke runs
 * that copy at once with Unit. invokeSuspend does all the work in one pass without suspending. A
 * cancellation during save is rethrown, any other save failure becomes SerializeFailedError, and
 * the final Result goes to ResultHelpers.unwrap.
 */
package app.pdf.annotation;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CancellationException;

import bytes.ByteCodec;

import bytes.ByteString;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

import functions.BinaryFunction;

import kotlin.Unit;

import lambdas.SuspendLambda;

import outcome.Failure;

import outcome.Result;

import outcome.ResultException;

import outcome.Success;

import kotlin.ResultKt;

import work.ResultHelpers;

public final class DocumentBytesCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Holder whose document field is saved; create passes the same reference to each new instance.
     */
    public final PdfDocument renderer;

    public DocumentBytesCoroutine(final PdfDocument renderer, final Continuation continuation) {
        super(2, continuation);
        this.renderer = renderer;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The first argument is ignored; only the renderer and the new continuation carry over.
        return new DocumentBytesCoroutine(this.renderer, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((DocumentBytesCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        try {
            // Rethrows if the coroutine is resumed with a failed result, before any saving starts.
            ResultKt.throwOnFailure(value);
            final PdfDocument renderer = this.renderer;
            Result result;
            // A failure of any step becomes the result; a foreign ResultException leaves it unset.
            binding: {
                final ByteArrayOutputStream out;
                Result obj2;
                try {
                    // Buffers the whole document in memory so the bytes can be read back after
                    // save returns.
                    out = new ByteArrayOutputStream();
                    try {
                        renderer.document.save(out);
                        obj2 = new Success(Unit.INSTANCE);
                    } catch (Throwable th) {
                        obj2 = new Failure(th);
                    }
                    if (!(obj2 instanceof Success)) {
                        if (!(obj2 instanceof Failure)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // cancellation is passed on instead of becoming a failure
                        if ((Throwable) ((Failure) obj2).error instanceof CancellationException) {
                            throw (Throwable) ((Failure) obj2).error;
                        }
                    }
                    // Any failure that is not a cancellation is replaced here, so the save
                    // exception itself is not kept in the result.
                    if (!(obj2 instanceof Success)) {
                        if (!(obj2 instanceof Failure)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        obj2 = new Failure(SerializeFailedError.INSTANCE);
                    }
                } catch (ResultException unused) {
                    result = null;
                    break binding;
                }
                if (!(obj2 instanceof Success)) {
                    if (obj2 instanceof Failure) {
                        result = (Failure) obj2;
                        break binding;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                try {
                    final byte[] documentBytes = out.toByteArray();
                    // The ByteString that ByteCodec.decode builds from the saved bytes becomes the
                    // success value.
                    final ByteString decoded = ByteCodec.decode(documentBytes, 0, -1234567890);
                    result = new Success(decoded);
                } catch (ResultException unused) {
                    result = null;
                }
            }
            // Null only when a ResultException escaped a step; the intrinsic call always throws,
            // and the throw null after it only ends the block for the compiler.
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("error");
                throw null;
            }
            return ResultHelpers.unwrap(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception passes through
     * without a throws clause; the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
