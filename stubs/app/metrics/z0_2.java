// Stands in for the monitoring SDK's view scope under a shrunk name: c its key (c the view's name).
package app.metrics;

public final class z0_2 {
    public final Key c;

    public z0_2(Key key) {
        this.c = key;
    }

    public static final class Key {
        public final String c;

        public Key(String name) {
            this.c = name;
        }
    }
}
