package versioning;

import android.content.Context;
import android.os.Trace;

import app.core.c_2;
import app.core.f_2;

import app.bridge.c3_2;

/**
 * Component factory that either creates a {@link LibraryVersion} from a {@link VersionProvider}
 * or runs a component's own factory inside a trace section.
 */
public final class TracedProvider implements f_2 {
    public final int kind;
    public final String label;
    public final Object payload;

    @Override
    public final Object c(c3_2 providers) {
        // Kind 0 treats payload as a VersionProvider and label as the library name. Any other kind
        // treats payload as c_2 and label as the trace section name.
        switch (this.kind) {
            case 0:
                return new LibraryVersion(this.label,
                        ((VersionProvider) this.payload).versionFor((Context) providers.a(Context.class)));
            default:
                c_2 component = (c_2) this.payload;
                try {
                    // endSection runs in finally, so the section stays balanced even if the
                    // factory throws.
                    Trace.beginSection(this.label);
                    return component.f.c(providers);
                } finally {
                    Trace.endSection();
                }
        }
    }

    public TracedProvider(int kind, Object payload, String label) {
        this.kind = kind;
        this.label = label;
        this.payload = payload;
    }
}
