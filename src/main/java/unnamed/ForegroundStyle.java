package unnamed;

/** How text is painted: its colour (packed; ColorValue.UNSPECIFIED when painted otherwise). */
public interface ForegroundStyle {
    long color();
}
