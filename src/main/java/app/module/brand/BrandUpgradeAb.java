package app.module.brand;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The "brandUpgradeAB" experiment value. MainActivity reads it once when it is created and stores
 * it here; LoginInfo sends it to the web pages as a cookie. abValue stays null until MainActivity
 * has read it.
 */
public final class BrandUpgradeAb {
    public static final BrandUpgradeAb INSTANCE = new BrandUpgradeAb();
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String abValue;

    private BrandUpgradeAb() {
    }
}
