package unnamed;

import androidx.compose.runtime.ComposerKt;

/** The Compose runtime's internal-error report: throws its IllegalStateException with the message. */
public final class RuntimeErrors {
    private RuntimeErrors() {
    }

    public static void report(String message) {
        ComposerKt.composeRuntimeError(message);
    }
}
