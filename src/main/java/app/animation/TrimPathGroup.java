/*
 * Holds the path contents that share one trim, or no trim when trimPath is null.
 */
package app.animation;

import java.util.ArrayList;

public final class TrimPathGroup {
    public final ArrayList paths = new ArrayList();
    public final TrimPathContent trimPath;

    public TrimPathGroup(TrimPathContent accountRecord) {
        this.trimPath = accountRecord;
    }
}
