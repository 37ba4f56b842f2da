package unnamed;

/**
 * Keeps a font result that may still change alive, linked to the previous one, so a text laid out
 * with an interim typeface can be told when the loaded one arrives. value is the typeface now.
 */
public final class FontResultHolder {
    public final ResolvedFont result;
    public final FontResultHolder next;
    public final Object value;

    public FontResultHolder(ResolvedFont result, FontResultHolder next) {
        this.result = result;
        this.next = next;
        this.value = result.current();
    }
}
