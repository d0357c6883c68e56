/*
 * CameraFilter carrying one immutable int value, set at construction.
 */
package app.camera;

import core.CameraFilter;

public final class IntHolder implements CameraFilter {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
