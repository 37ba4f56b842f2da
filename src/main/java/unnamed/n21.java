package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;

/** State holders and list colours. */
public final class n21 {
   private n21() {
   }

   /** A snapshot state holding value; a write of an equal value changes nothing. */
   public static MutableState L(Object value) {
      return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
   }

   /**
    * The colours of the app's list items: plain rows are see-through with white text, the
    * focused row is light with dark text, the selected one is lightly tinted.
    */
   public static eh1 J(Composer composer) {
      long white = ColorKt.Color(0xFFFFFFFFL);
      return new eh1(ColorKt.Color(0x00000000L), white, ColorKt.Color(0xFFE8ECF2L), ColorKt.Color(0xFF10161EL),
            ColorKt.Color(0x33FFFFFFL), white);
   }
}
