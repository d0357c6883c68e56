// Stands in for a library's counted entry under a renamed name.
package model;

public class Entry {
    public int count;
    public boolean isDefault;
}
