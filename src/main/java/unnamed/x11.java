package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's language: the supported ones, and the chosen code (kept by Languages, which reports it
 * to the portal).
 */
public final class x11 {
   /** The supported languages as (code, name) pairs, in the picker's order. */
   public static final List a;

   static {
      ArrayList languages = new ArrayList<>();
      for (Object entry : LanguageScreens.languageNames.entrySet()) {
         Map.Entry language = (Map.Entry)entry;
         languages.add(new l12(language.getKey(), language.getValue()));
      }
      a = Collections.unmodifiableList(languages);
   }

   private x11() {
   }

   /** The code of the language the app shows now. */
   public static String a() {
      return Languages.INSTANCE.current();
   }

   /** Keeps code as the chosen language (Languages.choose): the app and the portal use it from then on. */
   public static void b(Context context, String code) {
      Languages.INSTANCE.choose(context, code);
   }
}
