package unnamed;

/**
 * A popup window's layout: its position comes from its position provider and is computed again
 * on updatePosition (DispatchLambda kind 2).
 */
public final class PopupLayout {
    private PositionProvider positionProvider;
    /** The popup's position as a packed IntOffset. */
    public long position;

    public void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    /** Places the popup where its provider says; without a provider it stays where it is. */
    public void updatePosition() {
        if (positionProvider != null) {
            position = positionProvider.calculatePosition();
        }
    }
}
