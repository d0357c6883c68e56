/*
 * Builds a Decoder from a request and options; SvgDecoderFactory returns null when it declines a
 * request.
 */
package app.dispatch;

public interface DecoderFactory {
   Decoder create(qe.n_2 request, we.n_2 options);
}
