/*
 * Singleton TextOverflow value for the Truncate case: any TruncateOverflow equals another,
 * hashCode is a fixed constant to match, and toString gives "Truncate".
 */
package app.loader;

import layout.TextOverflow;

public final class TruncateOverflow extends TextOverflow {
   public static final TruncateOverflow instance = new TruncateOverflow();

   @Override
   public final boolean equals(Object other) {
      return other == this ? true : other instanceof TruncateOverflow;
   }

   @Override
   public final int hashCode() {
      return 1518218460;
   }

   @Override
   public final String toString() {
      return "Truncate";
   }
}
