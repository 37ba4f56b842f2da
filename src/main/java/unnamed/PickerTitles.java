/*
 * Builds, on first access, a map from language code to a one-entry map that translates the English
 * heading "Choose your language" into that language.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The phrases the language picker shows in each language: code -> (English phrase -> translation). */
public final class PickerTitles {
   /**
    * LazyKt.lazy builds the map on the first getValue and, in its default synchronized mode, only
    * once.
    */
   public static final Lazy TRANSLATIONS = LazyKt.lazy((Function0<Map>)PickerTitles::build);

   private PickerTitles() {
   }

   private static Map build() {
      String[][] titles = {
         {"en", "Choose your language"}, {"nl", "Kies je taal"}, {"de", "Wähle deine Sprache"},
         {"fr", "Choisissez votre langue"}, {"es", "Elige tu idioma"}, {"tr", "Dilinizi seçin"},
         {"it", "Scegli la tua lingua"}, {"pt", "Escolha o seu idioma"}, {"pl", "Wybierz swój język"},
         {"ro", "Alege limba"}, {"ru", "Выберите язык"}, {"ar", "اختر لغتك"}, {"el", "Επιλέξτε τη γλώσσα σας"},
         {"sq", "Zgjidhni gjuhën tuaj"}, {"uk", "Оберіть мову"}, {"hr", "Odaberite jezik"}, {"hu", "Válassza ki a nyelvet"},
         {"cs", "Vyberte si jazyk"}, {"sv", "Välj ditt språk"}, {"fa", "زبان خود را انتخاب کنید"},
      };
      Map translations = new HashMap<>();
      // Each row is {code, translation}, so looking up "nl" and then "Choose your language" gives
      // "Kies je taal"; a repeated code would replace the earlier entry.
      for (String[] title : titles) {
         Map phrases = new HashMap<>();
         phrases.put("Choose your language", title[1]);
         translations.put(title[0], phrases);
      }
      return translations;
   }
}
