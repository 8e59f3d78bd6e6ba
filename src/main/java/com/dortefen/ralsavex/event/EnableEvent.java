/*
 * RecommendEventBase subtype carrying one enabled flag. It reads false until setEnabled is called,
 * and isEnabled returns the last value set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.login.base.RecommendEventBase;
import com.dortefen.ralsavex.hackdex.Hack;

public class EnableEvent extends RecommendEventBase {
    private boolean enabled;

    public EnableEvent() {
        Class<Hack> hack = Hack.class;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
