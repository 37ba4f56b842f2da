package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** State holders. */
public final class SnapshotStates {
   private SnapshotStates() {
   }

   /** A snapshot state holding value; a write of an equal value changes nothing. */
   public static MutableState mutableStateOf(Object value) {
      return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
   }
}
