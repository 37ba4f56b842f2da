package unnamed;

/** A font family a text style asks for: a list of fonts, the default family or a named one. */
public abstract class FontFamilyBase {
}
