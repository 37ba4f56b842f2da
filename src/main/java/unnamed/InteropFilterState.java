package unnamed;

/** A pointer interop filter's state (DispatchLambda's default kind). */
public final class InteropFilterState {
    /** Whether the gesture that began with the last down event goes to the wrapped view. */
    public DispatchState dispatchState = DispatchState.Unknown;
}
