// Stands in for the Kotlin standard library's array deque (renamed); B is its size.
package ar;

import java.util.ArrayDeque;

public final class m_2 extends ArrayDeque<Object> {
    public int B;

    @Override
    public void addLast(Object element) {
        super.addLast(element);
        B = size();
    }

    @Override
    public Object removeFirst() {
        Object first = super.removeFirst();
        B = size();
        return first;
    }

    @Override
    public void clear() {
        super.clear();
        B = 0;
    }
}
