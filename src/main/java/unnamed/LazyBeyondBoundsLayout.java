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
 * as the focus search in TvUiUtils.visitAncestorsOfDirection drives it: its item state, the
 * intervals it lays out beyond the visible items, whether it is attached, which way a
 * direction runs and whether there is more content that way. The node keeps these
 * private, so they are read through reflection.
 */
public final class LazyBeyondBoundsLayout {
    /** The scope a search gets when nothing can be laid out beyond bounds: there is no more content. */
    public static final BeyondBoundsLayout.BeyondBoundsScope NO_MORE_CONTENT = () -> false;

    /** The provider node. */
    public final LazyLayoutBeyondBoundsProviderModifierNode node;
    /** What the lazy layout reports about its items. */
    public final LazyBeyondBoundsState state;
    /** The intervals laid out beyond the visible items. */
    public final LazyBeyondBoundsInfo info;
    /** Whether the node is attached. */
    public final boolean attached;

    private LazyBeyondBoundsLayout(LazyLayoutBeyondBoundsProviderModifierNode node) {
        this.node = node;
        this.state = new LazyBeyondBoundsState((LazyLayoutBeyondBoundsState) field(node, "state"));
        this.info = new LazyBeyondBoundsInfo((LazyLayoutBeyondBoundsInfo) field(node, "beyondBoundsInfo"));
        this.attached = node.isAttached();
    }

    /** The lazy layout behind [layout], or null when [layout] is null or another kind of beyond-bounds layout. */
    public static LazyBeyondBoundsLayout of(BeyondBoundsLayout layout) {
        return layout instanceof LazyLayoutBeyondBoundsProviderModifierNode
                ? new LazyBeyondBoundsLayout((LazyLayoutBeyondBoundsProviderModifierNode) layout) : null;
    }

    /** Whether [direction] (a BeyondBoundsLayout.LayoutDirection value) runs towards later items. */
    public boolean isForward(int direction) {
        return (Boolean) call("isForward-4vf7U8o", new Class<?>[] {int.class}, direction);
    }

    /** Whether there are items past [interval] in [direction]. */
    public boolean hasMoreContent(ItemInterval interval, int direction) {
        return (Boolean) call("hasMoreContent-FR3nfPY",
                new Class<?>[] {LazyLayoutBeyondBoundsInfo.Interval.class, int.class}, interval.real, direction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LazyBeyondBoundsLayout && ((LazyBeyondBoundsLayout) other).node == node;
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
