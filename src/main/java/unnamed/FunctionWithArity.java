package unnamed;

/** A function object that knows its number of parameters. */
public interface FunctionWithArity extends KotlinFunction {
    int arity();
}
