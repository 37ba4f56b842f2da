package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 4: the composable body of ComposeUiUtils.LOGO_CONTENT, the app's logo at 200 dp. */
public final class LogoContent implements Function2<Composer, Integer, Unit> {
    public final byte kind;

    public LogoContent(byte kind) {
        this.kind = kind;
    }

    /** The body without a kind (PlayerUiUtils' static contentLambda): kind 4, the logo. */
    public LogoContent() {
        this((byte) 4);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Branding.logo(200.0F, null, composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
