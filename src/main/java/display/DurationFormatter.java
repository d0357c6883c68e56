package display;

import kotlinx.datetime.LocalDateTime;

/**
 * Writes durations, dates and times as the app shows them.
 */
public interface DurationFormatter {
    String formatDuration(long duration);

    String formatDate(LocalDateTime date);

    String formatDateTime(LocalDateTime date);

    String formatTime(LocalDateTime time);
}
