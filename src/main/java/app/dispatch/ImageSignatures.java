/*
 * Two constant patterns, "<svg" and "<", built once at class load and read by SvgDecoderFactory
 * while it sniffs content.
 */
package app.dispatch;

public abstract class ImageSignatures {
   public static final rv.m_2 svgStart;
   public static final rv.m_2 angleBracket;

   static {
      rv.l_2 companion = rv.m_2.C;
      svgStart = rv.l_2.c("<svg");
      angleBracket = rv.l_2.c("<");
   }
}
