package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * Where focus enters the channel list: the focus requester the first channel row attaches, so the
 * screen can move focus from the categories to the channels with requester.requestFocus().
 */
public final class FirstRowFocus {
    public final FocusRequester requester;

    public FirstRowFocus(FocusRequester requester) {
        this.requester = requester;
    }
}
