package unnamed;

import android.view.View;

/** The view a runnable was posted to (DispatchLambda kind 15). */
public final class ViewHost {
    public final View view;

    public ViewHost(View view) {
        this.view = view;
    }
}
