package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * A font weight (1..1000) as the screens and the font matching code read it: the number in
 * {@code value}, ordered by it, with the named weights they use. {@link #toFontWeight()} gives
 * Compose's own FontWeight for the text composables.
 */
public class FontWeightValue implements Comparable<FontWeightValue> {
    /** Bold (700), the weight of titles. */
    public static final FontWeightValue BOLD = new FontWeightValue(700);
    /** Normal (400), the default; lighter requests look for lighter fonts first. */
    public static final FontWeightValue NORMAL = new FontWeightValue(400);
    /** Medium (500): heavier requests look for heavier fonts first. */
    public static final FontWeightValue MEDIUM = new FontWeightValue(500);

    public final int value;

    public FontWeightValue(int value) {
        if (value < 1 || value > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + value);
        }
        this.value = value;
    }

    /** Compose's FontWeight of the same value. */
    public FontWeight toFontWeight() {
        return new FontWeight(value);
    }

    @Override
    public int compareTo(FontWeightValue other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
