package unnamed;

import android.view.MotionEvent;

/** Says whether a motion event is taken by the wrapped view (the interop filter's onTouchEvent). */
public interface EventPredicate {
    Object test(MotionEvent event);
}
