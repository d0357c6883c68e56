// Stands in for the animation library's path content under a humanized name: content that gives a path.
package app.animation;

public interface PathContent extends ContentItem {
    android.graphics.Path getPath();
}
