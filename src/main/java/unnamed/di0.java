package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

/** Empty collections. */
public final class di0 {
   /** An iterator with no elements. */
   public static final Iterator n = EmptyIterator.INSTANCE;

   private di0() {
   }
}
