package unnamed;

/** A Kotlin function object. */
public interface ContinuationFn extends kotlin.Function {
}
