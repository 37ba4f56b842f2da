package unnamed;

import android.view.View;

/** The view that hosts a layout tree, and the Android view embedded at a node (if any). */
public final class ComposeOwner {
    private final View interopView;

    public ComposeOwner(View interopView) {
        this.interopView = interopView;
    }

    public View getInteropView() {
        return interopView;
    }
}
