package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A language tile's click: keeps and applies the tile's language, then hands its code on. */
public final class LanguageTileClick implements Function0 {
   public final byte kind;
   public final Context context;
   public final String code;
   public final Function1 onChosen;

   public LanguageTileClick(Context context, String code, Function1 onChosen, byte kind) {
      this.kind = kind;
      this.context = context;
      this.code = code;
      this.onChosen = onChosen;
   }

   @Override
   public Object invoke() {
      AppLanguage.choose(context, code);
      onChosen.invoke(code);
      return Unit.INSTANCE;
   }
}
