/*
 * Adapts a StringBuilder to CharSink by appending each received character to it.
 */
package encoding;

import kotlin.jvm.internal.Intrinsics;

public final class StringBuilderSink implements CharSink {
    
    public final StringBuilder sb;
    
    @Override
    public final void append(char c) {
        StringBuilder sb = this.sb;
        // Throws if the builder passed at construction was null.
        Intrinsics.checkNotNullParameter(sb, "$sb");
        sb.append(c);
    }
    
    
    public StringBuilderSink(StringBuilder builder) {
        this.sb = builder;
    }
    
    
}
