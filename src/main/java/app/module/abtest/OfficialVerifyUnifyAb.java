package app.module.abtest;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The "officialVerifyUnifyAB" experiment value (remote key hawkEye_20367). MainActivity reads it
 * once when it is created and stores it here; LoginInfo sends it to the web pages as a cookie.
 * abValue stays null until MainActivity has read it.
 */
public final class OfficialVerifyUnifyAb {
    public static final OfficialVerifyUnifyAb INSTANCE = new OfficialVerifyUnifyAb();
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String abValue;

    private OfficialVerifyUnifyAb() {
    }
}
