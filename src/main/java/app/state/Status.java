package app.state;

// A status whose constants no caller names; the switch maps over it only take its size.
public enum Status {
}
