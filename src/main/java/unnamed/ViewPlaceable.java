package unnamed;

import android.content.Context;
import android.view.View;

/** An Android view that a layout node places (the view of an AndroidView). */
public class ViewPlaceable extends View {
    public ViewPlaceable(Context context) {
        super(context);
    }
}
