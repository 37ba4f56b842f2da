package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The child entries registered in one scope, oldest first. */
public final class ChildScope {
    public final List<ChildEntry> children = new ArrayList<>();
}
