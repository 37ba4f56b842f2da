package unnamed;

/** An animation's state at one frame: converter, value, velocity, frame times and whether it runs. */
public final class AnimationSnapshot {
    public final Object converter;
    public final Float value;
    public final Object velocityVector;
    public final long lastFrameTimeNanos;
    public final long finishedTimeNanos;
    public final boolean running;

    public AnimationSnapshot(Object converter, Float value, FloatVector velocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean running) {
        this.converter = converter;
        this.value = value;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.running = running;
    }
}
