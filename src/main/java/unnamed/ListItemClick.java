package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * List item clicks, picked by kind. Kind 1: an option of a settings list becomes the selection
 * (its id) and is handed to the list's callback state. Kind 3: a language of the settings list is
 * kept and applied, then onSelected runs.
 */
public final class ListItemClick implements Function0 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public ListItemClick(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public Object invoke() {
      switch (kind) {
         case 1: {
            SettingsOption option = (SettingsOption)first;
            ((MutableState)second).setValue(option.id);
            ((MutableState)third).setValue(option);
            return Unit.INSTANCE;
         }
         case 3:
            AppLanguage.choose((Context)first, (String)second);
            ((Function0)third).invoke();
            return Unit.INSTANCE;
         default:
            throw new IllegalStateException("ListItemClick has no kind " + kind);
      }
   }
}
