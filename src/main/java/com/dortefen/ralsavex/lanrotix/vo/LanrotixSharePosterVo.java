/*
 * Holds a poster flag kept as text plus a picture string, with a boolean view of the flag. Each
 * accessor, including isNeedPoster, first makes a guarded WormholeHelper check.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class LanrotixSharePosterVo implements Serializable {

    private static final long serialVersionUID = 5374373987717900392L;

    private String needPoster;
    private String wechatZonePic;

    public String getNeedPoster() {
        if (WormholeHelper.isEnabled(-1920197596)) WormholeHelper.report("e969b7c787fb4f83f5cf2258fc3a09d7");
        return needPoster;
    }

    public String getWechatZonePic() {
        if (WormholeHelper.isEnabled(1635915557)) WormholeHelper.report("1fa2dd4616d7dd298e1bc23601eed078");
        return wechatZonePic;
    }

    /**
     * Calling equalsIgnoreCase on the literal makes a null needPoster give false instead of
     * throwing; only "1" gives true, so "true" or " 1" with a space give false.
     */
    public boolean isNeedPoster() {
        if (WormholeHelper.isEnabled(-1266406837)) WormholeHelper.report("cf23e4be6c36986ffca7a222ee7ea8d1");
        return "1".equalsIgnoreCase(needPoster);
    }

    public void setNeedPoster(String needPoster) {
        if (WormholeHelper.isEnabled(1202941050)) WormholeHelper.report("e3f4488272d819bedc35c65a0d946a9e");
        this.needPoster = needPoster;
    }

    public void setWechatZonePic(String wechatZonePic) {
        if (WormholeHelper.isEnabled(1395363955)) WormholeHelper.report("6df1a3da9bd86da1dbc3edd96bc6a297");
        this.wechatZonePic = wechatZonePic;
    }
}
