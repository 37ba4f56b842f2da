package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's colours, as packed Compose colour longs. */
public final class Palette {
    /** The screens' background: a deep night blue. */
    public static final long BACKGROUND = ColorKt.Color(0xFF0B1020);
    /** Secondary text: white at 60 %. */
    public static final long MUTED_TEXT = ColorKt.Color(0x99FFFFFF);
    /** The accent of badges and highlights. */
    public static final long ACCENT = ColorKt.Color(0xFF4DA3FF);

    // The poster card's and the intro's colours.
    /** A poster card's background while its image loads. */
    public static final long CARD_BACKGROUND = ColorKt.Color(0xFF1C2633L);
    /** Titles and other primary text. */
    public static final long TEXT_PRIMARY = ColorKt.Color(0xFFFFFFFFL);
    /** The start and end of a progress bar's gradient. */
    public static final long GRADIENT_START = ColorKt.Color(0xFFFFB85CL);
    public static final long GRADIENT_END = ColorKt.Color(0xFFFF7A45L);
    /** The intro's central glow (warm amber). */
    public static final long GLOW = ColorKt.Color(0xFFFFA040L);
    /** The brand's primary colour: the start of the intro's wave. */
    public static final long PRIMARY = ColorKt.Color(0xFFFFB45CL);

    /** "Activated for life" in the trial pill (green). */
    public static final long SUCCESS = ColorKt.Color(0xFF4CD964L);
    /** "Free trial: N days left" in the trial pill (amber). */
    public static final long WARNING = ColorKt.Color(0xFFFFC14DL);
    /** The add-playlist form's card (behind 90 % alpha). */
    public static final long SURFACE = ColorKt.Color(0xFF161E2EL);

    private Palette() {
    }
}
