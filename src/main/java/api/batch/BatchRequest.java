package api.batch;

import java.util.ArrayList;
import java.util.logging.Logger;

import zk.g_2;
import zk.q_2;
import zk.u_2;

/**
 * Holds the requests of one batch; the constructor keeps no reference to the transport or the
 * initializer.
 */
public final class BatchRequest {

  /** The requests in the batch. */
  public final ArrayList requests;

  static {
    Logger.getLogger(BatchRequest.class.getName());
  }

  /**
   * Constructs a new HTTP batch request for the given transport and optional request initializer.
   *
   * @param transport HTTP transport
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public BatchRequest(final u_2 transport, q_2 httpRequestInitializer) {
    try {
      // The batch URL is on the drive server that the setting drive.url names (else the stand-in).
      new g_2(al.e_2.driveUrl() + "batch");
      requests = new ArrayList<>();
      // both branches only require a non-null transport
      if (httpRequestInitializer == null) {
        // Dereferencing transport makes a null transport fail here, whichever initializer was
        // given.
        transport.getClass();
      } else {
        transport.getClass();
      }
    } catch (Throwable thrown) {
      // Rethrows the original throwable unwrapped, so checked exceptions leave the constructor as
      // they are.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
