package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.ui.layout.BeyondBoundsLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A lazy list's beyond-bounds layout (the library's LazyLayoutBeyondBoundsProviderModifierNode),
 * as the focus search in TvUiUtils.visitAncestorsOfDirection drives it: its item state (B), the
 * intervals it lays out beyond the visible items (C), whether it is attached (A), which way a
 * direction runs (G0) and whether there is more content that way (F0). The node keeps these
 * private, so they are read through reflection.
 */
public final class rc1 {
    /** The scope a search gets when nothing can be laid out beyond bounds: there is no more content. */
    public static final BeyondBoundsLayout.BeyondBoundsScope E = () -> false;

    /** The provider node. */
    public final LazyLayoutBeyondBoundsProviderModifierNode node;
    /** What the lazy layout reports about its items. */
    public final sc1 B;
    /** The intervals laid out beyond the visible items. */
    public final ao C;
    /** Whether the node is attached. */
    public final boolean A;

    private rc1(LazyLayoutBeyondBoundsProviderModifierNode node) {
        this.node = node;
        this.B = new sc1((LazyLayoutBeyondBoundsState) field(node, "state"));
        this.C = new ao((LazyLayoutBeyondBoundsInfo) field(node, "beyondBoundsInfo"));
        this.A = node.isAttached();
    }

    /** The lazy layout behind [layout], or null when [layout] is null or another kind of beyond-bounds layout. */
    public static rc1 of(BeyondBoundsLayout layout) {
        return layout instanceof LazyLayoutBeyondBoundsProviderModifierNode
                ? new rc1((LazyLayoutBeyondBoundsProviderModifierNode) layout) : null;
    }

    /** Whether [direction] (a BeyondBoundsLayout.LayoutDirection value) runs towards later items. */
    public boolean G0(int direction) {
        return (Boolean) call("isForward-4vf7U8o", new Class<?>[] {int.class}, direction);
    }

    /** Whether there are items past [interval] in [direction]. */
    public boolean F0(nc1 interval, int direction) {
        return (Boolean) call("hasMoreContent-FR3nfPY",
                new Class<?>[] {LazyLayoutBeyondBoundsInfo.Interval.class, int.class}, interval.real, direction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rc1 && ((rc1) other).node == node;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(node);
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("LazyLayoutBeyondBoundsProviderModifierNode has no readable " + name, e);
        }
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = node.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(node, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("LazyLayoutBeyondBoundsProviderModifierNode has no callable " + name, e);
        }
    }
}
