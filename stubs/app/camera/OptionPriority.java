// Stands in for the camera library's option priorities, strongest first.
package app.camera;

public enum OptionPriority {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
