// Stands in for a renamed library enum that a lightning switch table is sized by; no caller names its constants.
package p9;

public enum e_2 {
}
