package counters;

import ids.EventTrackerCounterId;

/**
 * The counters the app reports.
 */
public enum TrackerCounters implements EventTrackerCounterId {
    PELRELIA_COUNT_TOTAL_TCS
}
