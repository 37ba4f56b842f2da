package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A section's content as a composable lambda (Composer, changed): kind 2 composes the content
 * with the section as its receiver (ComposeLambda kind 2).
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    private final Object section;
    private final Object content;
    private final byte kind;

    public ContentLambda(Object section, Object content, byte kind) {
        this.section = section;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ((Function3) content).invoke(section, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
