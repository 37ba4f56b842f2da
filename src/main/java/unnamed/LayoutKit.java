package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Layout modifiers and the player's own composables (buttons, status line, side panel). */
public final class LayoutKit {
    /** Modifier.fillMaxSize(). */
    public static final FillModifier fillMaxSize = new FillModifier(1.0f);

    private LayoutKit() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.height(dp). */
    public static Modifier height(Modifier modifier, float dp) {
        return UiValues.height(modifier, dp);
    }

    /** Modifier.padding(start, top, end, bottom) in dp. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return UiValues.padding(modifier, start, top, end, bottom);
    }

    /** Modifier.size(dp). */
    public static Modifier size(Modifier modifier, float dp) {
        return UiValues.size(modifier, dp);
    }

    /** A player button with [content]; bit 2 of [defaults] leaves it enabled, bit 1 without a modifier. */
    public static void controlButton(Function0 onClick, Modifier modifier, boolean enabled, Object content, Composer composer, int changed, int defaults) {
        PlayerScreenPartsKt.PlayerButton(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, (Function3) content, composer, 0);
    }

    /** A small player button showing [icon]. */
    public static void iconButton(Function0 onClick, Modifier modifier, Object interactionSource, Object icon, Composer composer, int changed, int changed1, int defaults) {
        PlayerScreenPartsKt.PlayerButton(onClick, modifier, true, (Function3) icon, composer, 0);
    }

    /** The status line under the times. */
    public static void playerStatusRow(ExoPlayer player, Modifier modifier, Composer composer, int changed) {
        PlayerScreenPartsKt.PlayerStatusRow(player, modifier, composer, 0);
    }

    /** The side panel of the playlist's entries. */
    public static void sidePanel(ExoPlayer player, SidePanelData data, boolean visible, Modifier modifier, Function0 onClose, Composer composer, int changed) {
        PlayerScreenPartsKt.PlayerSidePanel(player, data, visible, modifier, onClose, composer, 0);
    }
}
