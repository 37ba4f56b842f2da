/*
 * Holds a clickable tv surface's packed colours: a container and a content colour for each of four
 * states, plain, focused, pressed and disabled.
 */
package unnamed;

/** The container and content colours (packed) of a clickable tv surface in each state (tv-material ClickableSurfaceColors). */
public final class ClickableSurfaceColors {
   /**
    * Colours are Compose Color.value longs, as BoxedColor packs them.
    */
   public final long containerColor;
   public final long contentColor;
   public final long focusedContainerColor;
   public final long focusedContentColor;
   /**
    * ClickableSurfaceDefaults.colors copies the focused pair here.
    */
   public final long pressedContainerColor;
   public final long pressedContentColor;
   /**
    * From ClickableSurfaceDefaults.colors: the plain container, and the plain content at 40 %
    * alpha.
    */
   public final long disabledContainerColor;
   public final long disabledContentColor;

   public ClickableSurfaceColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor,
         long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor) {
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.focusedContainerColor = focusedContainerColor;
      this.focusedContentColor = focusedContentColor;
      this.pressedContainerColor = pressedContainerColor;
      this.pressedContentColor = pressedContentColor;
      this.disabledContainerColor = disabledContainerColor;
      this.disabledContentColor = disabledContentColor;
   }
}
