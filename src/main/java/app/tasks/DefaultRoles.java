package app.tasks;

import accounts.EventAction;

public abstract class DefaultRoles {
    /**
     * Shared constant; every reader gets the same EventAction.Customer value.
     */
    public static final EventAction customerRole = EventAction.Customer;
}
