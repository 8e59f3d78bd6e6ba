package com.ralsavex.modulecheckpublish.secondhand.publish.price.mode;

import com.ralsavex.check.base.bean.BaseBean;

/**
 * Carries a single on/off flag, set only in the constructor and read through isEnabled.
 */
public class PriceToggle extends BaseBean {

    private boolean enabled;

    public PriceToggle(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
