// Stands in for the image loader's decoder defaults under a shrunk name: a is how many decodes may run at once.
package ru;

public final class i_2 {
    public static final int a = 4;

    private i_2() {
    }
}
