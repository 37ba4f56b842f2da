/*
 * Renders a hero backdrop for the given value. A non-blank String becomes a remote image filling
 * the area and cropped to it; anything else becomes an empty full-size Box.
 */
package unnamed;

import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The hero's backdrop for a URL: the image over the whole hero, cropped to fill it; nothing without one. */
public final class BackdropImage implements Function3<Object, Composer, Integer, Unit> {
    @Override
    public Unit invoke(Object url, Composer composer, Integer changed) {
        if (url instanceof String && !StringsKt.isBlank((String) url)) {
            // The two branches use distinct replace-group keys, so switching between a real and a
            // blank URL replaces the slot content instead of reusing it.
            composer.startReplaceGroup(1437045561);
            ComposeBridges.remoteImage((String) url, null, ListFactory.FILL_MAX_SIZE.modifier, ContentScale.Companion.getCrop(), 1.0F, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1437045562);
            BoxKt.Box(ListFactory.FILL_MAX_SIZE.modifier, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
