package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The entries of a context menu, filled by its builder on each composition (ComposeLambda kind 3).
 * Each entry is a composable (MenuColors colours, Composer, changed).
 */
public final class ContentRegistry {
    public final List<Function3<Object, Object, Object, Object>> entries = new ArrayList<>();

    /** Composes the entries in order with [colors]. */
    public void render(MenuColors colors, Composer composer, int changed) {
        for (Function3<Object, Object, Object, Object> entry : entries) {
            entry.invoke(colors, composer, 0);
        }
    }
}
