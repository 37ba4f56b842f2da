package unnamed;

/** An option of a settings list: its id (kept as the selection) and its label. */
public final class SettingsOption {
   public final String id;
   public final String label;

   public SettingsOption(String id, String label) {
      this.id = id;
      this.label = label;
   }
}
