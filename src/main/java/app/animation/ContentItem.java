/*
 * Contract for drawable content that has a name and receives two content lists.
 */
package app.animation;

import java.util.List;

public interface ContentItem {
    void setContents(List list, List list2);

    String getName();
}
