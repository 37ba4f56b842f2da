package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A LaunchedEffect block (scope, continuation) that moves the focus to the requester's element:
 * the first shown item of a screen (kind 1 the details' button, kind 4 the picker's tile of the
 * current language). When no element holds the requester, the focus stays where it is.
 */
public final class RequestFocusEffect implements Function2 {
   public final byte kind;
   public final FocusRequester focusRequester;

   public RequestFocusEffect(FocusRequester focusRequester, Continuation completion, byte kind) {
      this.kind = kind;
      this.focusRequester = focusRequester;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      // False when no element holds the requester (e.g. no tile for the current language).
      UiValues.requestFocus(focusRequester);
      return Unit.INSTANCE;
   }
}
