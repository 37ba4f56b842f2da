package unnamed;

/**
 * The receiver a section's content is composed against (ComposeLambda kind 2 hands it to the
 * content under the body text style).
 */
public interface SectionModel {
}
