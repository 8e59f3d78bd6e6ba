// Parameters of the Ice home tab's config request; IceHomeFragment sends getTabParam with IceHomeIndexConfigInfoReq.
package com.ralsavex.icehome.config;

import com.ralsavex.base.abtest.AbTestManager;

public class IceHomeConfigManager {

    private static final IceHomeConfigManager INSTANCE = new IceHomeConfigManager();

    private IceHomeConfigManager() {
    }

    public static IceHomeConfigManager getInstance() {
        return INSTANCE;
    }

    /** The tab layout group the user is in ("iceHomeTab" experiment), null when none is assigned. */
    public String getTabParam() {
        return AbTestManager.getInstance().getString("iceHomeTab", null);
    }
}
