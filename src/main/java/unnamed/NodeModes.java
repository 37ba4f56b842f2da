package unnamed;

/** The modes a NodeCoordinator can be put in; DEFAULT is the plain one. */
public enum NodeModes {
    DEFAULT
}
