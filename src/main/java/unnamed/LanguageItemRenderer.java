/*
 * Renders one row of a lazy list as the item lambda, which receives the item scope, an index, the
 * composer and change flags. The kind byte chooses the row type. Settings-option rows are marked
 * selected when their id matches a MutableState. Language rows are built from code-name pairs and
 * marked current against AppLanguage.current(). In both, the matching row takes the shared focus
 * requester and a remembered click handler, and unchanged scope and index let the composer skip
 * the row.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LanguageItemRenderer implements Function4 {
   /**
    * 0 renders settings-option rows; any other value renders language rows.
    */
   public final byte kind;
   /**
    * Holds SettingsOption values for kind 0 and code-name Pairs otherwise; it is read with the
    * index argument, which must be within its size.
    */
   public final List items;
   public final FocusRequester focusRequester;
   /**
    * A MutableState holding the selected id for kind 0, a Context otherwise; a kind that does not
    * match its values throws ClassCastException at the cast.
    */
   public final Object state;
   /**
    * A MutableState handed to each click handler for kind 0, a Function0 for language rows.
    */
   public final Object callback;

   public LanguageItemRenderer(List list, FocusRequester focusRequester, Object state, Object callback, byte kind) {
      this.kind = kind;
      this.items = list;
      this.focusRequester = focusRequester;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object empty = Composer.Companion.getEmpty();
      FocusRequester focusRequester = this.focusRequester;
      List items = this.items;
      Modifier modifier = Modifier.Companion;
      Object state = this.state;
      Object callback = this.callback;
      switch (kind) {
         case 0: {
            LazyItemScope itemScope = (LazyItemScope)scopeValue;
            int index = ((Number)indexValue).intValue();
            Composer composer = (Composer)composerValue;
            int changed = ((Number)changedValue).intValue();
            State selected = (MutableState)state;
            int dirty;
            // When the bits masked by 6 are zero the caller gave no answer for the scope, so
            // composer.changed supplies 4 for changed or 2 for same.
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            // Same rule for the index in the bits masked by 48: 32 for changed, 16 for same.
            if ((changed & 48) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }

            // 147 keeps the bits 1, 2, 16 and 128, and the body is skipped only when they read
            // exactly 146: scope same (2), index same (16), 128 set and bit 0 clear. For example,
            // dirty 148 (scope changed, so 4 in place of 2) masks to 144 and runs.
            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
               SettingsOption option = (SettingsOption)items.get(index);
               composer.startReplaceGroup(1645570451);
               boolean isSelected = option.id.equals(selected.getValue());
               ListItemColors interactionSource = ListItemColors.colors(composer);
               // Only the selected row takes the shared FocusRequester; every other row gets the
               // plain Modifier.
               Modifier itemModifier = option.id.equals(selected.getValue()) ? FocusRequesterModifierKt.focusRequester(modifier, focusRequester) : modifier;
               boolean optionChanged = composer.changedInstance(option);
               Object cachedClick = composer.rememberedValue();
               // The handler is remade only for a new option instance or an empty slot; selected
               // and callback come from the renderer's fields and are not compared.
               if (optionChanged || cachedClick == empty) {
                  cachedClick = new ListItemClick(option, selected, (MutableState)callback, (byte)1);
                  composer.updateRememberedValue(cachedClick);
               }

               // The headline is a remembered OptionHeadline for this option under a fixed key.
               ListItems.listItem(isSelected, (Function0)cachedClick, ComposableLambdas.remember(1218256654, new OptionHeadline(option, (byte)3), composer), itemModifier, false, null, null, null, null, null, interactionSource, null, null, null, composer, 384, 126960);
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            LazyItemScope itemScope = (LazyItemScope)scopeValue;
            int index = ((Number)indexValue).intValue();
            Composer composer = (Composer)composerValue;
            int changed = ((Number)changedValue).intValue();
            Function0 onSelected = (Function0)callback;
            Context context = (Context)state;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }

            if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
               // Each element is a Pair of the language code, then the display name.
               Pair language = (Pair)items.get(index);
               composer.startReplaceGroup(276860539);
               String code = (String)language.getFirst();
               String name = (String)language.getSecond();
               // Compared with AppLanguage.current() on every composition, so the current marker follows the
               // stored language.
               boolean isCurrent = Objects.equals(code, AppLanguage.current());
               ListItemColors interactionSource = ListItemColors.colors(composer);
               // Same comparison as isCurrent, so the focused row and the marked row agree.
               Modifier itemModifier = Objects.equals(code, AppLanguage.current()) ? FocusRequesterModifierKt.focusRequester(modifier, focusRequester) : modifier;
               // The non-short-circuit | runs all three change checks every time, so each one
               // records its value in the composer; the handler is remade if any of them reports a
               // change.
               boolean clickChanged = composer.changedInstance(context) | composer.changed(code) | composer.changed(onSelected);
               Object cachedClick = composer.rememberedValue();
               if (clickChanged || cachedClick == empty) {
                  cachedClick = new ListItemClick(context, code, onSelected, (byte)3);
                  composer.updateRememberedValue(cachedClick);
               }

               // The name goes in as the headline and the code as a second remembered
               // LanguageRowText in a later slot of listItem.
               ListItems.listItem(isCurrent, (Function0)cachedClick, ComposableLambdas.remember(875425386, new LanguageRowText(name, (byte)4), composer), itemModifier, false, null, null, null, ComposableLambdas.remember(-407993423, new LanguageRowText(code, (byte)5), composer), null, interactionSource, null, null, null, composer, 805306752, 126448);
               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
