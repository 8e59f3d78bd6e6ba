package wallpaper.helper;

import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Locale;

/**
 * Tells which phone maker's system (ROM) the app runs on, so the wallpaper tips can name the
 * settings path of that system.
 */
public class RomUtils {
    /** Read by WallpaperBridge's patch checks around the ROM tests. */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Systems whose battery settings hold a "power-use protection" list. */
    public static final String[] BATTERY_PROTECTION_ROMS = {"OPPO", "REALME", "ONEPLUS"};
    /** Systems whose power manager keeps a "protected apps" list. */
    public static final String[] PROTECTED_APPS_ROMS = {"HUAWEI", "HONOR"};
    /** Systems whose permission manager has a "background management" page. */
    public static final String[] BACKGROUND_MANAGEMENT_ROMS = {"MEIZU"};
    /** Systems whose battery settings allow "high background power use" per app. */
    public static final String[] BACKGROUND_POWER_ROMS = {"VIVO", "IQOO"};

    /** The name of the running system, one of the names above or the maker's name as given. */
    public static class RomInfo {
        public final String name;

        public RomInfo(String name) {
            this.name = name;
        }
    }

    private static RomInfo romInfo;

    public static synchronized RomInfo getRomInfo() {
        if (romInfo == null) {
            String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase(Locale.ROOT);
            String brand = Build.BRAND == null ? "" : Build.BRAND.toUpperCase(Locale.ROOT);
            String name = find(maker, brand, BATTERY_PROTECTION_ROMS);
            if (name == null) {
                name = find(maker, brand, PROTECTED_APPS_ROMS);
            }
            if (name == null) {
                name = find(maker, brand, BACKGROUND_MANAGEMENT_ROMS);
            }
            if (name == null) {
                name = find(maker, brand, BACKGROUND_POWER_ROMS);
            }
            // Brands of one maker share its system: the first name of each list stands for it.
            romInfo = new RomInfo(name != null ? name : maker);
        }
        return romInfo;
    }

    public static boolean isBackgroundPowerRom() {
        return BACKGROUND_POWER_ROMS[0].equals(getRomInfo().name);
    }

    private static String find(String maker, String brand, String[] roms) {
        for (String rom : roms) {
            if (rom.equals(maker) || rom.equals(brand)) {
                return roms[0];
            }
        }
        return null;
    }
}
