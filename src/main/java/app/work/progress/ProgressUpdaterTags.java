/*
 * Holds no state; its static initializer calls Logger.tagFor once when the class loads.
 */
package app.work.progress;

import work.Logger;

public final class ProgressUpdaterTags {

    public ProgressUpdaterTags() {}

    static {
        Logger.tagFor("WorkProgressUpdater");
    }
}
