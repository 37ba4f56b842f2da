package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import kotlin.jvm.functions.Function1;

/** Key input and arrangement pieces. */
public final class h50 {
   /** Children from the top down, no space between. */
   public static final Arrangement.Vertical h = Arrangement.INSTANCE.getTop();

   private h50() {
   }

   /** Hands the key events that reach the focused element to handler (true = consumed). */
   public static Modifier J(Modifier modifier, Function1 handler) {
      return KeyInputModifierKt.onKeyEvent(modifier, handler);
   }

   // ---- Added by T1 (TvUiUtils.kt's library copies)

   /** The layout node a modifier node belongs to (requireLayoutNode). */
   public static ra1 X(androidx.compose.ui.node.DelegatableNode node) {
      return new ra1(androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(node));
   }

   /** The layout node of a lazy layout's beyond-bounds layout. */
   public static ra1 X(rc1 layout) {
      return X(layout.node);
   }

   /** Takes the last node off a stack; null when the stack is null or empty. */
   public static androidx.compose.ui.Modifier.Node Q(androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node> stack) {
      return stack == null || stack.getSize() == 0 ? null : stack.removeAt(stack.getSize() - 1);
   }

   /** okio's range check: fails unless offset and byteCount are not negative and fit in size. */
   public static void j(long size, long offset, long byteCount) {
      if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }

   /** Arrangement.Start. [T2] */
   public static final Arrangement.Horizontal g = Arrangement.INSTANCE.getStart();
}
