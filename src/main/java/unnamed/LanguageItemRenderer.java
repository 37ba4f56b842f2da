package unnamed;

import android.content.Context;

import java.util.List;

/**
 * List item content; kind selects an option list with a selection state, or a language list using
 * a Context.
 */
public final class LanguageItemRenderer implements it0 {
   public final byte kind;
   public final List items;
   public final aq0 focusRequester;
   /**
    * state and callback are cast per kind, so the constructor must pass types matching kind.
    */
   public final Object state;
   public final Object callback;

   public LanguageItemRenderer(List list, aq0 focusRequester, Object state, Object callback, byte kind) {
      this.kind = kind;
      this.items = list;
      this.focusRequester = focusRequester;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object e(Object scopeValue, Comparable indexValue, Object composerValue, Object changedValue) {
      byte kind = this.kind;
      vb3 unit = vb3.a;
      me empty = gz.a;
      aq0 focusRequester = this.focusRequester;
      List items = this.items;
      hq1 modifier = eq1.b;
      Object state = this.state;
      Object callback = this.callback;
      switch (kind) {
         case 0: {
            mc1 itemScope = (mc1)scopeValue;
            int index = ((Number)indexValue).intValue();
            yt0 composer = (yt0)composerValue;
            int changed = ((Number)changedValue).intValue();
            tx2 selected = (ht1)state;
            int dirty;
            // Bits 6 carry the scope flag and bits 48 the index flag; each is computed only when
            // the caller left it unset.
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            // Skips only when the combined flags report nothing changed.
            if (composer.O(dirty & 1, (dirty & 147) != 146)) {
               ts option = (ts)items.get(index);
               composer.W(1645570451);
               boolean isSelected = option.a.equals((String)selected.getValue());
               eh1 interactionSource = n21.J(composer);
               // The focus requester goes to the selected option only, so focus starts there.
               hq1 itemModifier = option.a.equals((String)selected.getValue()) ? ym.z(modifier, focusRequester) : modifier;
               boolean optionChanged = composer.h(option);
               Object cachedClick = composer.L();
               if (optionChanged || cachedClick == empty) {
                  cachedClick = new bc0(option, selected, (ht1)callback, (byte)1);
                  composer.f0(cachedClick);
               }

               v21.j(isSelected, (qs0)cachedClick, ua3.E(1218256654, new ps(option, (byte)3), composer), itemModifier, false, null, null, null, null, null, interactionSource, null, null, null, composer, 384, 126960);
               composer.p(false);
            } else {
               composer.R();
            }

            return unit;
         }
         default: {
            mc1 itemScope = (mc1)scopeValue;
            int index = ((Number)indexValue).intValue();
            yt0 composer = (yt0)composerValue;
            int changed = ((Number)changedValue).intValue();
            qs0 onSelected = (qs0)callback;
            Context context = (Context)state;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            if (composer.O(dirty & 1, (dirty & 147) != 146)) {
               l12 language = (l12)items.get(index);
               composer.W(276860539);
               String code = (String)language.n;
               String name = (String)language.o;
               // Compared with x11.a() on every composition, so the current marker follows the
               // stored language.
               boolean isCurrent = m71.k(code, x11.a());
               eh1 interactionSource = n21.J(composer);
               hq1 itemModifier = m71.k(code, x11.a()) ? ym.z(modifier, focusRequester) : modifier;
               boolean clickChanged = composer.h(context) | composer.f(code) | composer.f(onSelected);
               Object cachedClick = composer.L();
               if (clickChanged || cachedClick == empty) {
                  cachedClick = new bc0(context, code, onSelected, (byte)3);
                  composer.f0(cachedClick);
               }

               v21.j(isCurrent, (qs0)cachedClick, ua3.E(875425386, new cc0(name, (byte)4), composer), itemModifier, false, null, null, null, ua3.E(-407993423, new cc0(code, (byte)5), composer), null, interactionSource, null, null, null, composer, 805306752, 126448);
               composer.p(false);
            } else {
               composer.R();
            }

            return unit;
         }
      }
   }
}
