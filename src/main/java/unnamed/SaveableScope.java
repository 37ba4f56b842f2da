package unnamed;

/** The scope a saveable state holder's keys are kept in. */
public final class SaveableScope {
}
