/*
 * A request object that only names its endpoint, getGameBanner appended to AppConfig.SERVER_URL,
 * and adds no parameters of its own.
 */
package com.dortefen.ralsavex.maincate.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.wormhole.Wormhole;

/**
 * @deprecated 废弃
 * 获取游戏bannner接口
 **/
@Deprecated
public class GameBannerRequest extends BaseSender {

    @Override
    public String getApiPath() {
        if (Wormhole.check(323925279)) {Wormhole.hook("9dea61e793d8897a215e5f8343b52711");};
        return AppConfig.SERVER_URL + "getGameBanner";
    }
}
