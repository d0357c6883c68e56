// Stands in for a library's value class holding one text.
package texts;

public final class WrappedText {
    public final String text;

    public WrappedText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrappedText && text.equals(((WrappedText) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
