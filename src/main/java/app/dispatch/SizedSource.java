/*
 * Subclass carrying one int size, fixed at construction.
 */
package app.dispatch;

public final class SizedSource extends xy.i_2 {
   public final int size;

   public SizedSource(int size) {
      this.size = size;
   }
}
