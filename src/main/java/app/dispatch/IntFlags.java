package app.dispatch;

public final class IntFlags {
   public static final IntFlags NONE = new IntFlags(0, false);
   public boolean multipleClientsListen;
   public int value;

   public IntFlags() {
      this.multipleClientsListen = false;
      // All bits set except the lowest two, so ids 1 and 2 start cleared.
      this.value = 0xFFFFFFFC;
   }

   /**
    * id is 1-based: setBit(3, true) on 0 gives 4. Java masks the shift count, so id 0 reaches bit
    * 31.
    */
   public void setBit(int id, boolean value) {
      int currentFlags = this.value;
      int mask = 1 << (id - 1);
      if (value) {
         mask |= currentFlags;
      } else {
         mask = ~mask & currentFlags;
      }

      this.value = mask;
   }

   public IntFlags(int value, boolean multipleClientsListen) {
      this.multipleClientsListen = multipleClientsListen;
      this.value = value;
   }

   // Reads the four bytes as a big-endian int.
   public IntFlags(byte[] bytes) {
      this.multipleClientsListen = false;
      // Needs at least four bytes and ignores any after them; e.g. {0, 0, 1, 2} gives 258.
      int high = (((0 | bytes[0] & 255) << 8 | bytes[1] & 255) << 8 | bytes[2] & 255) << 8;
      this.value = bytes[3] & 255 | high;
   }

   public IntFlags(int value) {
      this.multipleClientsListen = false;
      this.value = value;
   }

   /** As an image's EXIF orientation: value is the rotation in degrees. */
   public int getRotation() {
      return this.value;
   }

   /** As an image's EXIF orientation: whether it is mirrored. */
   public boolean isFlipped() {
      return this.multipleClientsListen;
   }
}
