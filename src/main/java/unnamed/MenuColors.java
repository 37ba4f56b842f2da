package unnamed;

/** The colours a context menu's entries are drawn with (packed Compose colours). */
public final class MenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long disabledTextColor;

    public MenuColors(long backgroundColor, long textColor, long disabledTextColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
    }
}
