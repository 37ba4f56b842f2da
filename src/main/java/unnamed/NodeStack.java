package unnamed;

import java.util.Arrays;

/** A growable stack of modifier nodes still to visit. */
public final class NodeStack {
    ModifierNode[] items;
    int size;

    public NodeStack(ModifierNode[] items) {
        this.items = items;
    }

    public void add(ModifierNode node) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = node;
    }

    /** Removes and returns the last node, or null when empty. */
    public ModifierNode pop() {
        if (size == 0) {
            return null;
        }
        ModifierNode node = items[--size];
        items[size] = null;
        return node;
    }
}
