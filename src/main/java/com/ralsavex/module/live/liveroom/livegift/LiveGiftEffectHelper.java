/*
 * Holds the parts used to show gift effects in a live room as public fields that other code
 * assigns: an effect queue, a queue task runner, an executor, a gift task and a show-animation
 * listener. The only behaviour in the class is getMainHandler, which creates one Handler on the
 * main looper the first time it is asked for and returns that same Handler afterwards.
 */
package com.ralsavex.module.live.liveroom.livegift;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.liveroom.vo.msg.LiveGiftEffectInfo;

import com.ralsavex.module.live.liveroom.gift.GiftEffectQueue;
import com.ralsavex.module.live.liveroom.gift.GiftQueueTask;

import java.util.concurrent.ExecutorService;

/**
 * 直播间客户端礼物动效处理类
 */
public class LiveGiftEffectHelper {

    /**
     * 显示礼物展示回调
     */
    public interface OnShowGiftAnimListener {

        /**
         * 显示礼物的回调
         *
         * @param data 礼物信息
         * @return 展示的布尔值
         */
        boolean showGiftAnim(LiveGiftEffectInfo data);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public GiftEffectQueue effectQueue;

    public GiftQueueTask giftTaskRunner;

    public ExecutorService executor;

    public Handler handler;

    public GiftTaskInterface giftTask;

    public OnShowGiftAnimListener animListener;

    public final Handler getMainHandler() {
        // If Robust supplies a replacement implementation for this method, its result is returned
        // and the body below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 59744, new Class[0], Handler.class);
        if (result.isSupported) {
            return (Handler) result.result;
        } else {
            // The Handler is built on the first call and cached in the public handler field. Later
            // calls share it unless that field is reassigned.
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }
    }
}
