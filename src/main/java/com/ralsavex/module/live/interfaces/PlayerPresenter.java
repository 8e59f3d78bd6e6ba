/*
 * Base presenter for a player screen: subclasses supply sharing, player binding and the chat and
 * play-config callbacks. The shared static checkPlayUrl maps a stream address to a TXLivePlayer
 * play type.
 */
package com.ralsavex.module.live.interfaces;

import android.text.TextUtils;

import com.tencent.rtmp.TXLivePlayer;
import lib.module.live.room.core.im.chain.LiveChatManager;
import com.ralsavex.module.live.config.ZZLivePlayConfig;
import com.ralsavex.uilib.crouton.Crouton;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.util.impl.ServiceRegistry;

public abstract class PlayerPresenter extends IPresenter {
    public abstract void share();

    public abstract void bindPlayer(TXLivePlayer player);

    /**
     * 检测播放地址
     */
    public static int checkPlayUrl(String playUrl){
        // -1 stays the result whenever the address is rejected, and a danger Crouton is shown in
        // each rejected case.
        int playType = -1;
        if(!TextUtils.isEmpty(playUrl) && (playUrl.startsWith("http://")
                || playUrl.startsWith("https://")
                || playUrl.startsWith("rtmp://")
                || playUrl.startsWith("/"))
                ) {
            if (playUrl.startsWith("rtmp://")) {
                playType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
            } else if ((playUrl.startsWith("http://") || playUrl.startsWith("https://")) && playUrl.contains(".flv")) {
                playType = TXLivePlayer.PLAY_TYPE_LIVE_FLV;
            } else {
                Crouton.make(ServiceRegistry.getAppInfo().getApplicationContext(), "播放地址不合法，直播目前仅支持rtmp,flv播放方式!", Style.DANGER).show();
            }

        } else {
            Crouton.make(ServiceRegistry.getAppInfo().getApplicationContext(), "播放地址不合法，直播目前仅支持rtmp,flv播放方式!", Style.DANGER).show();
        }
        return  playType;
    }

    abstract public LiveChatManager getPlayerCallback();
    abstract public ZZLivePlayConfig getLogicCallback();

}
