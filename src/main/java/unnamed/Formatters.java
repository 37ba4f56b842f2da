package unnamed;

import java.util.Locale;

/** Display forms of the device's identifiers. */
public final class Formatters {
    private Formatters() {
    }

    /**
     * A MAC address as the portal shows it: upper case, in colon-separated pairs ("0a1b2c3d4e5f"
     * and "0a-1b-2c-3d-4e-5f" both give "0A:1B:2C:3D:4E:5F"); anything else is returned upper-cased.
     */
    public static String formatMac(String mac) {
        if (mac == null) {
            return "";
        }
        String hex = mac.replaceAll("[^0-9A-Fa-f]", "").toUpperCase(Locale.ROOT);
        if (hex.length() != 12) {
            return mac.trim().toUpperCase(Locale.ROOT);
        }
        StringBuilder text = new StringBuilder(17);
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                text.append(':');
            }
            text.append(hex, i, i + 2);
        }
        return text.toString();
    }
}
