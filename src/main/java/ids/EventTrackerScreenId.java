package ids;

/**
 * A screen that analytics events are tracked under.
 */
public interface EventTrackerScreenId {
    String getName();
}
