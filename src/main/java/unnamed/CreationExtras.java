package unnamed;

import java.util.LinkedHashMap;

/** The extras a view model is created with: values by CreationKey. */
public final class CreationExtras {
    public final LinkedHashMap map = new LinkedHashMap();
}
