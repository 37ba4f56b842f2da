package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** The arrangements of the screens' rows and columns, a node's layer and providing a composition local. */
public final class Layouts {
    /** Arrangement.Start: a row's children from its start, without spacing. */
    public static final Arrangement.Horizontal ROW_START = Arrangement.INSTANCE.getStart();
    /** Arrangement.Top: a column's children from its top, without spacing. */
    public static final Arrangement.Vertical COLUMN_TOP = Arrangement.INSTANCE.getTop();

    private Layouts() {
    }

    /** The layer of [node]'s coordinator (kind: the node kind whose coordinator is meant). */
    public static NodeLayer requireCoordinator(DelegatableNode node, int kind) {
        return new NodeLayer(node);
    }

    /** CompositionLocalProvider(value) { content() }. */
    public static void provide(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
