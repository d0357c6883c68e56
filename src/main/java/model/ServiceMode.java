package model;

/**
 * A channel the server can send notifications on.
 */
public enum ServiceMode {
    Email,
    Push,
    Sms
}
