package unnamed;

/** Which font features may be faked (bit 1 weight, bit 2 style; 65535 all). */
public final class FontSynthesisSpec {
    public final int value;

    public FontSynthesisSpec(int value) {
        this.value = value;
    }
}
