package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The intro's key handler: any key skips the intro. The press is taken and marks the intro ready;
 * its release then calls finish, so the key's release does not reach the next screen.
 */
public final class IntroKeyHandler implements Function1 {
   public final byte kind;
   public final Function0 finish;
   public final MutableState ready;

   public IntroKeyHandler(Function0 finish, MutableState ready, byte kind) {
      this.kind = kind;
      this.finish = finish;
      this.ready = ready;
   }

   @Override
   public Object invoke(Object event) {
      KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent)event).getNativeKeyEvent();
      if (key.getAction() == KeyEvent.ACTION_DOWN) {
         ready.setValue(Boolean.TRUE);
         return Boolean.TRUE;
      }
      if (key.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(ready.getValue())) {
         finish.invoke();
         return Boolean.TRUE;
      }
      return Boolean.FALSE;
   }
}
