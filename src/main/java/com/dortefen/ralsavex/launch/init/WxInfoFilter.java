package com.dortefen.ralsavex.launch.init;

import com.dortefen.ralsavex.dao.WXInfo;
import com.dortefen.ralsavex.hackdex.Hack;

class WxInfoFilter implements rx.b.g<WXInfo, Boolean> {

    final WxLoginStartup owner;

    WxInfoFilter(WxLoginStartup owner) {
        this.owner = owner;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public Boolean a(WXInfo u) {
        // Drops null rows so WxInfoAction never gets a null WXInfo.
        return u != null;
    }
}
