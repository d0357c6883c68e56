// Stands in for the monitoring SDK's event time (renamed): the wall clock and the monotonic clock when it was made.
package qh;

public final class c_2 {
    public final long timestamp;
    public final long nanoTime;

    public c_2() {
        this.timestamp = System.currentTimeMillis();
        this.nanoTime = System.nanoTime();
    }

    public boolean equals(Object obj) {
        return obj instanceof c_2 && ((c_2) obj).timestamp == timestamp && ((c_2) obj).nanoTime == nanoTime;
    }

    public int hashCode() {
        return Long.hashCode(timestamp) * 31 + Long.hashCode(nanoTime);
    }

    public String toString() {
        return "Time(timestamp=" + timestamp + ", nanoTime=" + nanoTime + ")";
    }
}
