package unnamed;

import java.util.List;

/** Styled text: the characters and the span styles over ranges of them (null: none). */
public final class AnnotatedText {
    public final CharSequence text;
    public final List spanStyles;

    public AnnotatedText(CharSequence text, List spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }
}
