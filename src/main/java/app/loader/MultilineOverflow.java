/*
 * Singleton TextOverflow value for the Multiline case: any MultilineOverflow equals another,
 * hashCode is a fixed constant to match, and toString gives "Multiline".
 */
package app.loader;

import layout.TextOverflow;

public final class MultilineOverflow extends TextOverflow {
   public static final MultilineOverflow instance = new MultilineOverflow();

   @Override
   public final boolean equals(Object other) {
      return other == this ? true : other instanceof MultilineOverflow;
   }

   @Override
   public final int hashCode() {
      return 1300910071;
   }

   @Override
   public final String toString() {
      return "Multiline";
   }
}
