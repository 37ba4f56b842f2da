package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * The app's language: the supported ones, and the chosen code (kept by Languages, which reports it
 * to the portal).
 */
public final class AppLanguage {
   /** The supported languages as (code, name) pairs, in the picker's order. */
   public static final List SUPPORTED;

   static {
      ArrayList languages = new ArrayList<>();
      for (Object entry : LanguageScreens.languageNames.entrySet()) {
         Map.Entry language = (Map.Entry)entry;
         languages.add(new Pair(language.getKey(), language.getValue()));
      }
      SUPPORTED = Collections.unmodifiableList(languages);
   }

   private AppLanguage() {
   }

   /** The code of the language the app shows now. */
   public static String current() {
      return Languages.INSTANCE.current();
   }

   /** Keeps code as the chosen language (Languages.choose): the app and the portal use it from then on. */
   public static void choose(Context context, String code) {
      Languages.INSTANCE.choose(context, code);
   }
}
