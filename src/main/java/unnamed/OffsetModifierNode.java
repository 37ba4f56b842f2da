package unnamed;

/** A node that places its child at a fixed offset (packed IntOffset: x high, y low 32 bits). */
public final class OffsetModifierNode {
    public long position;
}
