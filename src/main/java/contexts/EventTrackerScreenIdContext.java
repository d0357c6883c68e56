package contexts;

/**
 * Tells apart the uses of one tracked screen; its name is added to the screen's name.
 */
public interface EventTrackerScreenIdContext {
    String getName();
}
