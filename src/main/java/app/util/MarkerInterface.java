package app.util;

/** Marks a value that carries no state of its own. */
public interface MarkerInterface {
}
