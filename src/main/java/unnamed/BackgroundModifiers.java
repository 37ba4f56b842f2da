package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function1;

/** Background and clipping modifiers of the screens, and a few rows they draw with them. */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    /**
     * Modifier.background(brush, shape, alpha 1): bit 2 of mask means no shape was given (the
     * rectangle).
     */
    public static Modifier background(Modifier modifier, Brush brush, Shape shape, int mask) {
        Shape resolved = (mask & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape;
        return BackgroundKt.background(modifier, brush, resolved, 1.0F);
    }

    /**
     * A linear gradient through colour stops (position, ColorValue) from the packed offset [start]
     * to [end]; Offset.Infinite as the end means the far corner of the drawn area.
     */
    public static Brush gradient(ValuePair[] stops, long start, long end) {
        List<Object> colors = new ArrayList<>();
        List<Float> positions = new ArrayList<>();
        for (ValuePair stop : stops) {
            positions.add((Float) stop.first);
            colors.add(stop.second);
        }
        return new LinearBrush(colors, positions, start, end);
    }

    /**
     * A note under a settings list (the PIN note, the app version): one paragraph of 13 sp text in
     * the muted text colour, padded 4 dp across and 6 dp above and below.
     */
    public static void noteText(String text, Composer composer, int changed) {
        // Every parameter of Text after fontSize keeps its default.
        int defaults = 0x1FFFF & ~(1 | 2 | 4 | 8);
        ComposeBridges.text(text, UiValues.padding(Modifier.Companion, 4f, 6f), Palette.MUTED_TEXT, TextUnitKt.getSp(13), -1,
                null, null, ComposeBridges.UNSPECIFIED_TEXT_UNIT, null, Integer.MIN_VALUE, ComposeBridges.UNSPECIFIED_TEXT_UNIT,
                1, true, Integer.MAX_VALUE, 1, null, null, composer, changed & 14, 0, defaults);
    }

    /**
     * A row of the live TV channel list (ChannelRow.kt): number, name and the programme on at [now]
     * from [programmes]; [hint] (the first row's) is where focus enters the list; the two focus
     * callbacks and the click are the row's.
     */
    public static void renderItem(LiveTvViewModel viewModel, Channel channel, List programmes, long now, FirstRowFocus hint,
            Function1 onFocusTime, Function1 onFocused, Action onClick, Composer composer, int changed) {
        ChannelRowKt.channelRow(viewModel, channel, programmes, now, hint == null ? null : hint.requester, onFocusTime,
                onFocused, onClick, composer, changed);
    }

    /** A settings row: title and subtitle at the start, the current value at the end; OK runs onClick. */
    public static void settingsRow(String title, String subtitle, String value, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        ComposeBridges.settingsRow(title, subtitle, value, onClick, composer, changed);
    }
}
