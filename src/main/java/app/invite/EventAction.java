package app.invite;

/**
 * Something the user did that a screen reacts to, such as following an invite.
 */
public abstract class EventAction {
}
