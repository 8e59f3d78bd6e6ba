/*
 * Drops null WXInfo rows from the stored list, so WxInfoAction only starts logins for real
 * records.
 */
package com.dortefen.ralsavex.launch.init;

import com.dortefen.ralsavex.dao.WXInfo;
import com.dortefen.ralsavex.hackdex.Hack;

import rx.functions.Func1;

class WxInfoFilter implements Func1<WXInfo, Boolean> {

    final WxLoginStartup owner;

    WxInfoFilter(WxLoginStartup owner) {
        this.owner = owner;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public Boolean call(WXInfo u) {
        return u != null;
    }
}
