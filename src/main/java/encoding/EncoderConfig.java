/*
 * Holds common encoder settings and gives each config a multi-line text form that also lists four
 * Base32 fields. Both equality and hashing are defined through that text, so two configs of the
 * same class are equal exactly when their rendered strings match. The line-break interval and
 * padding character are fixed by the constructor. Only the lenient flag comes from the caller.
 */
package encoding;

import codec.base32.Base32Config;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public abstract class EncoderConfig {
    
    public final Boolean isLenient;
    public final byte lineBreakInterval;
    public final Character paddingChar;
    
    
    @Override
    public final boolean equals(Object o) {
        // Requires the exact same class as well as identical rendered text, so a subclass never
        // equals its parent's instances.
        return (o instanceof EncoderConfig) && o.getClass() == this.getClass() && Intrinsics.areEqual(((EncoderConfig) o).toString(), this.toString());
    }
    
    @Override
    public final int hashCode() {
        // Adding 527 to the text hash keeps hashCode consistent with equals, since equal configs
        // render the same string.
        return this.toString().hashCode() + 527;
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EncoderDecoder.Config [");
        builder.append("\n    isLenient: ");
        builder.append(this.isLenient);
        builder.append("\n    lineBreakInterval: ");
        builder.append(this.lineBreakInterval);
        builder.append("\n    paddingChar: ");
        builder.append(this.paddingChar);
        // Every instance must be a Base32Config here, or toString throws ClassCastException, and
        // equals and hashCode throw with it.
        Base32Config settings = (Base32Config) this;
        ListBuilder entries = new ListBuilder();
        entries.add(new KeyValue("encodeToLowercase", settings.lowercase));
        entries.add(new KeyValue("hyphenInterval", settings.hyphenInterval));
        entries.add(new KeyValue("checkSymbol", settings.checksum));
        entries.add(new KeyValue("finalizeWhenFlushed", settings.checksumEnabled));
        // Each entry is printed as "key: value" on its own indented line, in the order added.
        Iterator it = CollectionsKt.build(entries).iterator();
        while (it.hasNext()) {
            KeyValue pair = (KeyValue) it.next();
            builder.append("\n    ");
            builder.append(pair);
        }
        builder.append("\n]");
        
        String valueOf = builder.toString();
        Intrinsics.checkNotNullExpressionValue(valueOf, "toString(...)");
        
        
        return valueOf;
    }
    
    
    public EncoderConfig(Boolean isLenient) {
        
        
        this.isLenient = isLenient;
        // comparison result is not used
        Intrinsics.areEqual(isLenient, Boolean.FALSE);
        // Every config gets a line-break interval of zero and a null padding character, whatever
        // the caller passes.
        this.lineBreakInterval = 0;
        
        
        this.paddingChar = null;
        
    }
    
    
}
