package unnamed;

/** The colours (packed) of a tv list item: plain, focused and selected (tv-material ListItemColors). */
public final class eh1 {
   public final long containerColor;
   public final long contentColor;
   public final long focusedContainerColor;
   public final long focusedContentColor;
   public final long selectedContainerColor;
   public final long selectedContentColor;

   public eh1(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor,
         long selectedContainerColor, long selectedContentColor) {
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.focusedContainerColor = focusedContainerColor;
      this.focusedContentColor = focusedContentColor;
      this.selectedContainerColor = selectedContainerColor;
      this.selectedContentColor = selectedContentColor;
   }
}
