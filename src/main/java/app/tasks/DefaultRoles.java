package app.tasks;

import accounts.AccountRole;

public abstract class DefaultRoles {
    /**
     * Shared constant; every reader gets the same AccountRole.Customer value.
     */
    public static final AccountRole customerRole = AccountRole.Customer;
}
