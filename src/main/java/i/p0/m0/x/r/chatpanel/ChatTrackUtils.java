/*
 * Wraps NetworkLogUtil.logEventWithState for chat events. It prefixes the page and action names
 * and passes the key/value pairs through unchanged.
 */
package i.p0.m0.x.r.chatpanel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.text.StringUtils2;
import app.activity.tracker.NetworkLogUtil;

/**
 * 聊天埋点工具类，给页面名和事件名加上"SM"前缀
 */
public class ChatTrackUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void trackChatEvent(String pageName, String actionName, String... keyValues){
        if(PatchProxy.proxy(new Object[]{pageName, actionName, keyValues}, null, changeQuickRedirect, true, 58472, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported){
            return;
        }
        // "SM" goes first, so "PAGECHAT" and "chatAssociateWordViewClick" are logged as
        // "SMPAGECHAT" and "SMchatAssociateWordViewClick".
        String chatPageName = StringUtils2.concatTwo("SM", pageName);
        String chatActionName = StringUtils2.concatTwo("SM", actionName);
        NetworkLogUtil.logEventWithState(chatPageName, chatActionName, keyValues);
    }
}
