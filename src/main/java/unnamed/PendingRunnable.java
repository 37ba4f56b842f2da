package unnamed;

/** Work posted to a view; removed again when its owner completes first. */
public final class PendingRunnable implements Runnable {
    private final Runnable action;

    public PendingRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
