/*
 * Defines a request payload whose bytes are produced on demand. Each writeTo call invokes the
 * stored function, wraps and adapts its result into a DataSource, copies the whole source into the
 * sink, then closes it. No content type is reported, and the length comes from the optional
 * constructor value. Every failure leaves writeTo as an IOException, either the original one or
 * one wrapped in HttpIoException.
 */
package app.support;

import common.Throwables;

import functions.NullaryFunction;

import http.MediaKind;
import http.RequestPayload;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.utils.io.r_2;

import java.io.IOException;

import lazyvalues.LazyValue;

import sinks.DataSink;
import sinks.DataSource;

import streams.StreamAdapters;

public final class StreamRequestBody extends RequestPayload {
    public final Long contentLength;

    public final NullaryFunction content;

    public StreamRequestBody(Long contentLength, NullaryFunction content) {
        this.contentLength = contentLength;
        this.content = content;
    }

    @Override // RequestPayload
    public final MediaKind contentType() {
        return null;
    }

    @Override // RequestPayload
    public final long contentLength() {
        // null maps to -1; a supplied value, even a negative one, is returned unchanged.
        Long length = this.contentLength;
        if (length != null) {
            return length.longValue();
        }
        return -1L;
    }

    @Override // RequestPayload
    public final void writeTo(DataSink sink) {
        try {
            try {
                // content runs on every writeTo call, so writing the body twice asks the function
                // for content again; a result of another type fails this cast and ends up inside
                // an HttpIoException.
                r_2 channel = (r_2) this.content.invoke();
                LazyValue adapterState = io.ktor.utils.io.jvm.javaio.d_2.a;
                Intrinsics.checkNotNullParameter(channel, "<this>");
                Throwable failure = null;
                DataSource source = StreamAdapters.toSource(new io.ktor.utils.io.jvm.javaio.h_2(channel, null));
                Long written;
                // the source is always closed; a close error is kept only if writing succeeded
                try {
                    written = sink.writeAll(source);
                } catch (Throwable writeError) {
                    try {
                        source.close();
                    } catch (Throwable closeError) {
                        // A close failure after a write failure is attached as suppressed, so the
                        // write error remains the one thrown.
                        Throwables.addSuppressed(writeError, closeError);
                    }
                    failure = writeError;
                    written = null;
                }
                if (failure == null) {
                    try {
                        source.close();
                    } catch (Throwable closeError) {
                        failure = closeError;
                    }
                }
                if (failure != null) {
                    throw failure;
                }
                Intrinsics.checkNotNull(written);
                return;
            } catch (IOException e) {
                throw e;
            } catch (Throwable th) {
                throw new HttpIoException(th);
            }
        } catch (Throwable undeclared) {
            // Both outcomes are checked exceptions that writeTo does not declare, so they leave
            // through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    // lets a checked exception pass without a throws clause
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast has no runtime effect and the original throwable is thrown; no
        // value is ever returned.
        throw (T) thrown;
    }
}
