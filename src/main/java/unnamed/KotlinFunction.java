package unnamed;

/** A Kotlin function object. */
public interface KotlinFunction extends kotlin.Function {
}
