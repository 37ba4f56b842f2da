package unnamed;

/** Computes where a popup goes, as a packed IntOffset (x in the high 32 bits, y in the low). */
public interface PositionProvider {
    long calculatePosition();
}
