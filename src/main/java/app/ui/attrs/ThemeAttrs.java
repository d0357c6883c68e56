package app.ui.attrs;

/**
 * Final reference only: elements stay writable for every reader.
 */
public abstract class ThemeAttrs {
    // Styleable attribute ids, framework attributes first.
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130903180, 2130903181, 2130903182, 2130903183,
            2130903184, 2130903221, 2130903300, 2130903315, 2130903322};
}
