package com.ralsavex.module.im.common.utils.chat;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.base.bean.UserBaseVo;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import app.util.impl.UtilRegistry;

/**
 * One pending "say hello" request to a user: the page that started it, the target user and the
 * source type. The caller builds and sends the request (ChatHelloCallback handles the answer)
 * and keeps the newest proxy in proxyQueue so it stays alive while the request is pending.
 */
public class ChatHelloMsgProxy {

    /**
     * Read by callers that guard their steps with the hot-patch hook; nothing sets it here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the newest proxy strongly while its request is pending; callers keep at most one.
     */
    public static final LinkedList<ChatHelloMsgProxy> proxyQueue = new LinkedList<>();

    public final WeakReference<Context> contextRef;
    public WeakReference<Listener> listenerRef;
    public final UserBaseVo userInfo;
    public final int sourceType;

    /**
     * A user id that does not parse gives id 0, for which nothing is sent.
     */
    public ChatHelloMsgProxy(Context context, String toUserId, int sourceType) {
        this.contextRef = new WeakReference<>(context);
        this.listenerRef = new WeakReference<>(null);
        this.sourceType = sourceType;
        this.userInfo = new UserBaseVo();
        this.userInfo.setUserId(UtilRegistry.getParseUtil().parseLong(toUserId, 0L));
    }

    /**
     * Drops the proxy once its request has ended.
     */
    public static void remove(ChatHelloMsgProxy proxy) {
        proxyQueue.remove(proxy);
    }

    public interface Listener {
        /**
         * True when the caller opens the chat itself.
         */
        boolean onSuccess(String result);

        boolean onFail();

        /**
         * Called when the two users have already chatted; true when the caller opens the chat itself.
         */
        boolean onHasSayHello();
    }
}
