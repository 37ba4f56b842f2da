package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The screens' text helpers: the app's translation of a label (I18n.tr, which also fills "{n}"
 * from the arguments), font sizes in sp, and the icons the button labels build once.
 */
public final class MessageFormatter {
    /** The rounded Info icon of the "More info" button, built on first use (ActionContent kind 14). */
    public static ImageVector infoIcon;

    private MessageFormatter() {
    }

    /** A button or dialog label in the app's language. */
    public static String format(String text) {
        return I18n.tr(text);
    }

    /** A label in the app's language with each {n} replaced by the n-th argument. */
    public static String localize(String pattern, Object... args) {
        return I18n.tr(pattern, args);
    }

    /** A screen text in the app's language (the player's). */
    public static String localized(String text) {
        return I18n.tr(text);
    }

    /** A font size of [value] sp, as the packed TextUnit long the text composables take. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /**
     * The creation extras a view model provider uses for [owner]: the owner's own defaults when it
     * has them (activities and fragments), else none, as lifecycle's ViewModelProvider does.
     */
    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
