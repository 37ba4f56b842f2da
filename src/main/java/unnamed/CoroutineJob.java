package unnamed;

/** A suspended caller waiting for a value; resume hands it the value and lets it go on. */
public interface CoroutineJob {
    void resume(Object value);
}
