package ids;

/**
 * A counter that analytics counts are reported under.
 */
public interface EventTrackerCounterId {
}
