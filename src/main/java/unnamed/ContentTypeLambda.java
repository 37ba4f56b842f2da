package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a lazy list's item by index, for lists built with items(list) and no
 * contentType of their own: kinds 1 (items) and 17 (itemsIndexed) both give null, the type
 * Compose uses for "any item", so every row can reuse every other row's composition.
 */
public final class ContentTypeLambda implements Function1<Integer, Object> {
    private final List<?> items;
    private final byte kind;

    public ContentTypeLambda(List<?> items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Integer index) {
        // The index must name an item of the list either way.
        items.get(index);
        return null;
    }
}
