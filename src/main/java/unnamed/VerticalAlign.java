package unnamed;

import androidx.compose.ui.Alignment;

/** A vertical alignment of a Row's children (the real Alignment.Vertical it hands on to). */
public final class VerticalAlign implements Alignment.Vertical {
    public final Alignment.Vertical alignment;

    public VerticalAlign(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlign && ((VerticalAlign) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
