/*
 * Three dispatch states: not yet known, dispatching, not dispatching.
 */
package unnamed;

public enum DispatchState {
   Unknown,
   Dispatching,
   NotDispatching;

   private DispatchState() {
   }
}
