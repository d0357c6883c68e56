package app.storage;

/**
 * Gives the notification preferences, kept in their own file store.
 */
public interface NotificationPreferencesSource {
    vn.l_2 getNotificationPreferences();
}
