package crypto;

/** A key on an elliptic curve that can give its encoded text. */
public interface CurveKey {
    String encoded();
}
