// Stands in for a library's counter callback under a renamed name.
package mapping;

public interface ItemMapper {
    int getCount(Object item);
}
