// Stands in for the UI toolkit's recompose scope: holds the block that redraws the group.
package runtime;

public final class RestartScope {
    /** The lambda that runs the group again; the stand-in recomposes from the root, so it is kept only. */
    public Object block;
}
